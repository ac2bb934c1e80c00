package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/** Stand-in for Minecraft's loot entry that rolls another table. */
public record NestedLootTable(ResourceKey<LootTable> table) {
    public static NestedLootTable lootTableReference(ResourceKey<LootTable> table) { return new NestedLootTable(table); }
}
