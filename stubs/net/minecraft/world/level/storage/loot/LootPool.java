package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.NestedLootTable;

/** Stand-in for Minecraft's loot pool, here its own builder. */
public class LootPool {
    public final List<NestedLootTable> entries = new ArrayList<>();
    public static LootPool lootPool() { return new LootPool(); }
    public LootPool add(NestedLootTable entry) { entries.add(entry); return this; }
}
