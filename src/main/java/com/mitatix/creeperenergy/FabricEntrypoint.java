package com.mitatix.creeperenergy;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_83;

public final class FabricEntrypoint implements ModInitializer {

    private static final String ID = "creeper_energy";

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41174, class_2960.method_60655(ID, "caffeinated"), new CaffeinatedEffect());

        ModItems.register((path, maker) -> {
            class_1792 item = class_2378.method_10230(
                    class_7923.field_41178, class_2960.method_60655(ID, path), (class_1792) maker.get());
            // The registered instance is captured once and handed back as a supplier.
            return () -> item;
        });

        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(ID, "main"),
                FabricItemGroup.builder()
                        .method_47321(class_2561.method_43471("itemGroup.creeper_energy.main"))
                        .method_47320(() -> new class_1799(ModItems.DRINKS.get("original").get()))
                        .method_47317((context, entries) -> ModItems.DRINKS.values().forEach(i -> entries.method_45421(i.get())))
                        .method_47324());

        // The payload type must be registered before any send or receive uses it.
        PayloadTypeRegistry.playS2C().register(DiscoveryPayload.TYPE, DiscoveryPayload.CODEC);
        DiscoveryData.setPacketSender(ServerPlayNetworking::send);
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> DiscoveryData.sync(handler.field_14140));

        // Extra flavors into vanilla chest loot.
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            // Only built-in tables are touched, so data packs that replace a vanilla chest table
            // keep full control of it.
            if (!source.isBuiltin()) return;
            String path = key.method_29177().method_12832();
            if (!path.startsWith("chests/")) return;
            // The "chests/" prefix is stripped so the category lookup matches on the remainder
            // alone.
            String category = lootCategory(path.substring("chests/".length()));
            if (category == null) return;
            // Rather than copying entries, a new pool referencing this mod's own table for the
            // category is appended.
            class_5321<class_52> added = class_5321.method_29179(class_7924.field_50079,
                    class_2960.method_60655(ID, "chests/" + category));
            table.method_336(class_55.method_347().method_351(class_83.method_428(added)));
        });
    }

    /**
     * Returns null for chests that get no extra loot; every village chest shares one table, both
     * underwater ruin sizes share another.
     */
    private static String lootCategory(String path) {
        if (path.startsWith("village/")) return "village";
        return switch (path) {
            case "abandoned_mineshaft" -> "mineshaft";
            // These names are reused as-is, so a mod table must exist at the same path for each.
            case "shipwreck_treasure", "buried_treasure", "igloo_chest",
                    "desert_pyramid", "jungle_temple", "nether_bridge", "woodland_mansion",
                    "ancient_city", "pillager_outpost", "end_city_treasure", "stronghold_library",
                    "ruined_portal", "bastion_treasure", "trial_chambers/reward",
                    "trial_chambers/reward_ominous" -> path;
            case "underwater_ruin_big", "underwater_ruin_small" -> "ocean_ruins";
            default -> null;
        };
    }
}
