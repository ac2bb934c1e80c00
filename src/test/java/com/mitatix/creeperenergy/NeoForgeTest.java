package com.mitatix.creeperenergy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.nbt.CompoundTag;

class NeoForgeTest extends LoaderTest {
    @BeforeAll
    static void start() throws Exception { game = new Game("neoforge"); }

    @Test
    void drinkGivesEffectsSoundCaffeineStatAndCanButNotInCreative() {
        game.run("rejoin");
        assertTrue(game.run("drink watermelon").matches("hand: Empty Watermelon Can \\(bar 2/13, #a02020\\)\n(?s).*regeneration 1, 900 ticks left\n"
                + ".*\neffect: Caffeinated 1, 12000 ticks left\nsound entity.generic.drink\nhealth: 20.0"));
        assertEquals(1, game.player.stats.get("used:creeper_energy:watermelon"));
        game.run("gamemode creative");
        assertTrue(game.run("drink ultra_breeze_blue").matches("hand: Ultra Breeze Blue\n(?s).*\nexplosion wind_charge at 0.5 63.5 0.5, 1.2, TRIGGER.*"));
        assertEquals(2.0, game.player.motion.y);
        assertTrue(game.run("tooltip watermelon").contains("\n  effect.minecraft.instant_health II [BLUE]\n"));
        assertTrue(game.run("tooltip ultra_breeze_blue").endsWith("\n  Wind Charge Burst [BLUE]"));
    }

    @Test
    void caffeineWarnsFromLevelFourThenStrikesByItsChance() {
        for (boolean survives : new boolean[] {true, false}) {
            game.run("rejoin");
            game.player.random = random(1, survives, 0);
            for (int i = 0; i < 3; i++) assertFalse(game.run("drink original").contains("action bar"));
            assertTrue(game.run("drink original").contains("\naction bar: Your hands shake.\n"));
            game.player.random = random(0, survives);
            String out = game.run("tick 1");
            assertTrue(!out.contains("Caffeinated") && out.contains("nausea") == survives && out.endsWith(survives ? "health: 1.0" : "health: 0.0\ndeath: Player had a heart attack"), out);
        }
        assertEquals(0.0, CaffeineLogic.chancePerTick(3));
        assertEquals(0.99, 1 - Math.pow(1 - CaffeineLogic.chancePerTick(9), 12000), 1e-9);
        assertEquals(0.06, CaffeineLogic.chancePerTick(11), 1e-9);
        assertEquals(1.0, CaffeineLogic.chancePerTick(200));
    }

    @Test
    void tooltipIsHiddenUntilDiscovered() {
        assertEquals("Notched Apple\n  Drink it to find out [GRAY]", game.run("tooltip notched_apple"));
        game.run("rejoin");
        game.run("drink notched_apple");
        assertTrue(game.run("tooltip notched_apple").endsWith("strength III (0:45) [BLUE]\n  effect.minecraft.absorption IV (1:00) [BLUE]\n  effect.minecraft.resistance (1:30) [BLUE]\n  effect.minecraft.poison (0:08) [RED]"));
    }

    @Test
    void discoveryLoadDropsEntriesWithoutPlayer() {
        game.run("rejoin");
        game.run("drink exotic_punch");
        game.leave();
        game.disk.get("creeper_energy_discoveries").getList("Players", 10).add(new CompoundTag());
        game.join();
        game.run("drink blazotic");
        game.run("rejoin");
        assertEquals(1, game.disk.get("creeper_energy_discoveries").getList("Players", 10).size());
    }
}
