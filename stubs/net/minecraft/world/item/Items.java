package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's vanilla items that trades use. */
public final class Items {
    public static final Item EMERALD = register("emerald");
    public static final Item SEA_PICKLE = register("sea_pickle");
    private static Item register(String id) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", id), new Item(new Item.Properties())); }
}
