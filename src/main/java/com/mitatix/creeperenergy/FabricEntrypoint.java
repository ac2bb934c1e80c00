/*
 * Registers the caffeinated effect, the drink items and a creative tab listing every drink. It
 * then wires the discovery sync: the payload type is registered, DiscoveryData gets Fabric's send
 * function, and each player is synced on join. A server-tick hook runs CaffeineLogic for every
 * online player. Chosen vanilla chest tables also get an extra pool pointing at a mod loot table.
 */
package com.mitatix.creeperenergy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;

public final class FabricEntrypoint implements ModInitializer {

    private static final String ID = "creeper_energy";

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath(ID, "caffeinated"), new CaffeinatedEffect());

        // ModItems supplies each path and factory; this callback registers the item under the mod
        // namespace and hands back a supplier of that registered instance.
        ModItems.register((path, maker) -> {
            Item item = Registry.register(
                    BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath(ID, path), maker.get());
            return () -> item;
        });

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath(ID, "main"),
                FabricItemGroup.builder()
                        .title(Component.translatable("itemGroup.creeper_energy.main"))
                        .icon(() -> new ItemStack(ModItems.DRINKS.get("original").get()))
                        .displayItems((context, entries) -> ModItems.DRINKS.values().forEach(i -> entries.accept(i.get())))
                        .build());

        // The payload type must be registered before DiscoveryData can send it.
        PayloadTypeRegistry.playS2C().register(DiscoveryPayload.TYPE, DiscoveryPayload.CODEC);
        // DiscoveryData sends through this function instead of calling Fabric networking itself.
        DiscoveryData.setPacketSender(ServerPlayNetworking::send);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> DiscoveryData.sync(handler.player));
        ServerTickEvents.END_SERVER_TICK.register(server -> server.getPlayerList().getPlayers().forEach(CaffeineLogic::tick));

        // Extra flavors into vanilla chest loot.
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            // Tables replaced by a data pack are not builtin, so they are left untouched.
            if (!source.isBuiltin()) return;
            String path = key.location().getPath();
            if (!path.startsWith("chests/")) return;
            // For example "chests/village/village_weaponsmith" becomes
            // "village/village_weaponsmith", which maps to "village", so
            // creeper_energy:chests/village is added.
            String category = lootCategory(path.substring("chests/".length()));
            if (category == null) return;
            ResourceKey<LootTable> added = ResourceKey.create(Registries.LOOT_TABLE,
                    ResourceLocation.fromNamespaceAndPath(ID, "chests/" + category));
            // The new pool has a single entry that rolls the mod's table, alongside the table's
            // existing pools.
            table.withPool(LootPool.lootPool().add(NestedLootTable.lootTableReference(added)));
        });
    }

    /**
     * Maps a chest path, with "chests/" already removed, to a mod table name; null means no table
     * is added.
     */
    private static String lootCategory(String path) {
        if (path.startsWith("village/")) return "village";
        return switch (path) {
            case "abandoned_mineshaft" -> "mineshaft";
            // These keep their own path, so "trial_chambers/reward" uses
            // creeper_energy:chests/trial_chambers/reward.
            case "shipwreck_treasure", "buried_treasure", "igloo_chest",
                    "desert_pyramid", "jungle_temple", "nether_bridge", "woodland_mansion",
                    "ancient_city", "pillager_outpost", "end_city_treasure", "stronghold_library",
                    "ruined_portal", "bastion_treasure", "trial_chambers/reward",
                    "trial_chambers/reward_ominous" -> path;
            // Both underwater ruin sizes share one "ocean_ruins" table.
            case "underwater_ruin_big", "underwater_ruin_small" -> "ocean_ruins";
            default -> null;
        };
    }
}
