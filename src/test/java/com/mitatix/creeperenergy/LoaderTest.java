package com.mitatix.creeperenergy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.trading.MerchantOffers;

/** A subclass starts the game on its loader, in a JVM of its own. */
abstract class LoaderTest {
    static Game game;

    /** nextInt gives the rolls in turn, nextDouble and nextBoolean the values given. */
    static RandomSource random(double chance, boolean coin, int... rolls) {
        return new RandomSource(0) {
            int next;
            @Override public int nextInt(int bound) { return rolls[next++]; }
            @Override public double nextDouble() { return chance; }
            @Override public boolean nextBoolean() { return coin; }
        };
    }

    @Test
    void loadsClearsDiscoveryAtLogoutSavesItAndSyncsItAtLogin() {
        assertEquals("44 items, effect creeper_energy:caffeinated, tab creeper_energy:main: Creeper Energy, icon Original, 22 items", game.registered());
        game.run("rejoin");
        game.run("drink raid");
        game.leave();
        assertFalse(DiscoveryClient.knows(12));
        game.join();
        assertTrue(DiscoveryClient.knows(12));
        DiscoveryClient.reset();
        game.run("drink raid");
        assertFalse(DiscoveryClient.knows(12));
    }

    @Test
    void caffeineStepsDownEveryTenMinutes() {
        game.run("rejoin");
        game.run("drink original");
        game.run("drink original");
        assertTrue(game.run("tick 12000").contains("\neffect: Caffeinated 1, 11968 ticks left\n"));
        assertFalse(game.run("tick 12000").contains("Caffeinated"));
    }

    @Test
    void wanderingTraderSellsDrinksAfterItsOffersOncePerTrader() {
        WanderingTrader trader = new WanderingTrader(game.server.overworld());
        trader.random = random(0, true, 75, 0, 0);
        trader.getOffers();
        trader.updateTrades();
        assertEquals("[minecraft:sea_pickle, creeper_energy:original, creeper_energy:axo_loco, minecraft:sea_pickle]", trader.getOffers().stream().map(offer -> offer.result().item()).toList().toString());
        for (int[] rolls : new int[][] {{49}, {50, 0}}) {
            MerchantOffers offers = new MerchantOffers();
            WanderingTraderDrinks.addOffers(offers, random(0, true, rolls));
            assertEquals(rolls.length - 1, offers.size());
        }
    }
}
