package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's trade offer. */
public record MerchantOffer(ItemCost cost, ItemStack result, int maxUses, int xp, float priceMultiplier) { }
