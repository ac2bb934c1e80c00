package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's trade price. */
public record ItemCost(Item item, int count) { }
