package net.fabricmc.fabric.api.itemgroup.v1;

import net.minecraft.world.item.CreativeModeTab;

/** Stand-in for Fabric's creative tab builder. */
public final class FabricItemGroup {
    public static CreativeModeTab builder() { return CreativeModeTab.builder(); }
}
