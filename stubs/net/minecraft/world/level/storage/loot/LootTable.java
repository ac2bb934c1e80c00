package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's loot table, here its own builder. */
public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();
    public LootTable withPool(LootPool pool) { pools.add(pool); return this; }
}
