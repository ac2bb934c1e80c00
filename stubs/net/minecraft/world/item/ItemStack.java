package net.minecraft.world.item;

/** Stand-in for Minecraft's item stack. */
public record ItemStack(Item item) { }
