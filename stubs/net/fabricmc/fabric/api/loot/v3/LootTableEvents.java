package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

/** Stand-in for Fabric's loot table events. */
public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(Modify.class);
    public enum LootTableSource {
        VANILLA, DATA_PACK;
        public boolean isBuiltin() { return this == VANILLA; }
    }
    public interface Modify { void modifyLootTable(ResourceKey<LootTable> key, LootTable table, LootTableSource source, HolderLookup.Provider registries); }
}
