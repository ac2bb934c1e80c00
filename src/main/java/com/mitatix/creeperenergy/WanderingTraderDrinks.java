/*
 * Appends zero, one or two randomly chosen drink offers to a wandering trader's offers. addOffers
 * rolls 0–99 to pick the count, then draws each trade by weight from a copy of the table. Each
 * drawn trade is removed from that copy, so two offers never share a flavor. Each offer takes
 * emeralds for one drink and allows the trade's max stock, with zero experience and no price
 * multiplier.
 */
package com.mitatix.creeperenergy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public final class WanderingTraderDrinks {
	private static final int NO_TRADE_WEIGHT = 50;
	private static final int ONE_TRADE_WEIGHT = 25;
	private static final int TWO_TRADE_WEIGHT = 25;
	private static final List<Trade> TRADES = List.of(
			new Trade("original", 10, 5, 3),
			new Trade("axo_loco", 7, 6, 2),
			new Trade("coral_punch", 7, 6, 2),
			new Trade("ocean_punch", 6, 7, 2),
			new Trade("ultra_white", 4, 10, 1),
			new Trade("jungle_paradise", 4, 10, 1),
			new Trade("glowberry_keen", 8, 5, 3),
			new Trade("badlands_style_lemonade", 5, 6, 2),
			new Trade("super_cactus_dry", 5, 8, 2),
			new Trade("watermelon", 8, 5, 3),
			new Trade("bumble", 4, 8, 2),
			new Trade("sweet_berry_dreams", 4, 9, 1),
			new Trade("raid", 4, 8, 1),
			new Trade("ultra_purpur", 2, 12, 1),
			new Trade("exotic_punch", 5, 7, 2),
			new Trade("regen_totemade_tea", 2, 12, 1),
			new Trade("ultra_blossom", 8, 5, 3),
			new Trade("blazotic", 5, 8, 1),
			new Trade("notched_apple", 2, 16, 1)
	);

	private WanderingTraderDrinks() {
	}

	public static void addOffers(MerchantOffers offers, RandomSource random) {
		int outcome = random.nextInt(100);
		// Rolls 0–49 give no offer, 50–74 give one and 75–99 give two; for example, 62 yields one
		// offer.
		int count = outcome < NO_TRADE_WEIGHT ? 0 : outcome < NO_TRADE_WEIGHT + ONE_TRADE_WEIGHT ? 1 : 2;
		// A fresh copy per call lets draws remove entries without touching the shared table.
		var remaining = new ArrayList<>(TRADES);

		for (int i = 0; i < count; i++) {
			Trade trade = drawWithoutReplacement(remaining, random);
			offers.add(new MerchantOffer(
					new ItemCost(Items.EMERALD, trade.emeraldPrice()),
					new ItemStack(ModItems.DRINKS.get(trade.flavorId()).get()),
					trade.maxStock(),
					0,
					0.0F
			));
		}
	}

	private static Trade drawWithoutReplacement(List<Trade> remaining, RandomSource random) {
		// The full table's weights sum to 100, shrinking as trades are removed.
		int totalWeight = remaining.stream().mapToInt(Trade::weight).sum();
		int roll = random.nextInt(totalWeight);
		// Walks the cumulative weights; a roll of 12 leaves 2 after "original" and -5 after
		// "axo_loco", which is chosen.
		for (int i = 0; i < remaining.size(); i++) {
			roll -= remaining.get(i).weight();
			if (roll < 0) {
				return remaining.remove(i);
			}
		}
		// Reached only if no weight is positive, since the roll is below the total.
		throw new IllegalStateException("No Creeper Energy trade selected");
	}

	private record Trade(String flavorId, int weight, int emeraldPrice, int maxStock) {
	}
}
