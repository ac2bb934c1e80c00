/*
 * Defines the fixed catalogue of 22 drink flavors as immutable records. Each flavor has an index
 * from 0 to 21 that matches its list position, a registry id, a display name and a list of
 * effects. Each effect is given by its effect id, a 1-based level and a duration in ticks. A
 * flavor may also carry a special mechanic string, which is null for all flavors but the last.
 * DrinkItem applies the effects and renders them in tooltips, DiscoveryData records the index, and
 * ModItems registers one drink and one empty can per flavor.
 */
package com.mitatix.creeperenergy;

import java.util.List;

public final class Flavors {
    /**
     * The id is parsed as a resource location and looked up in the mob effect registry when a
     * drink is finished or its tooltip is drawn; an id missing from the registry throws at that
     * point. Level is 1-based: DrinkItem passes level - 1 as the amplifier, so absorption 4 in
     * Notched Apple shows as IV. Ticks run at 20 per second, so 2400 is two minutes and Raid's bad
     * omen at 48000 lasts forty minutes. Instant effects such as instant health use 1 tick and
     * show no time in the tooltip.
     */
    public record EffectSpec(String id, int level, int ticks) {}

    /**
     * The index must be unique and below 32, because it picks one bit of an int mask, both when
     * DrinkItem records a discovery and when the tooltip checks it. The id becomes the drink's
     * registry path, and with an empty_ prefix the path of its can. DrinkItem compares
     * specialMechanic against wind_charge_burst and also builds the tooltip key
     * tooltip.creeper_energy.<value> from it, so any new value needs a matching translation.
     */
    public record Flavor(int index, String id, String name, List<EffectSpec> effects, String specialMechanic) {}

    /**
     * Holds only constants. List.of makes ALL immutable, and ModItems registers items in its list
     * order.
     */
    private Flavors() {
    }

    /** Each flavor's index selects its bit in the discovery mask. */
    public static final List<Flavor> ALL = List.of(
            new Flavor(0, "original", "Original", List.of(
                    new EffectSpec("minecraft:haste", 2, 2400),
                    new EffectSpec("minecraft:speed", 1, 2400)), null),
            new Flavor(1, "axo_loco", "Axo Loco", List.of(
                    new EffectSpec("minecraft:speed", 2, 1800),
                    new EffectSpec("minecraft:jump_boost", 2, 2400),
                    new EffectSpec("minecraft:luck", 1, 3600)), null),
            new Flavor(2, "coral_punch", "Coral Punch", List.of(
                    new EffectSpec("minecraft:water_breathing", 1, 6000),
                    new EffectSpec("minecraft:dolphins_grace", 1, 2400),
                    new EffectSpec("minecraft:speed", 1, 2400)), null),
            new Flavor(3, "ocean_punch", "Ocean Punch", List.of(
                    new EffectSpec("minecraft:luck", 2, 3600),
                    new EffectSpec("minecraft:absorption", 2, 2400),
                    new EffectSpec("minecraft:water_breathing", 1, 3600)), null),
            new Flavor(4, "ultra_white", "Ultra White", List.of(
                    new EffectSpec("minecraft:speed", 2, 2400),
                    new EffectSpec("minecraft:night_vision", 1, 4800),
                    new EffectSpec("minecraft:resistance", 1, 1800)), null),
            new Flavor(5, "jungle_paradise", "Jungle Paradise", List.of(
                    new EffectSpec("minecraft:regeneration", 1, 1200),
                    new EffectSpec("minecraft:speed", 1, 3000),
                    new EffectSpec("minecraft:luck", 2, 3000)), null),
            new Flavor(6, "glowberry_keen", "Glowberry Keen", List.of(
                    new EffectSpec("minecraft:regeneration", 2, 600),
                    new EffectSpec("minecraft:absorption", 1, 3600),
                    new EffectSpec("minecraft:speed", 1, 2400)), null),
            new Flavor(7, "badlands_style_lemonade", "Badlands Style Lemonade", List.of(
                    new EffectSpec("minecraft:fire_resistance", 1, 4800),
                    new EffectSpec("minecraft:haste", 1, 3600),
                    new EffectSpec("minecraft:speed", 1, 2400)), null),
            new Flavor(8, "super_cactus_dry", "Super Cactus Dry", List.of(
                    new EffectSpec("minecraft:speed", 3, 900),
                    new EffectSpec("minecraft:haste", 3, 900),
                    new EffectSpec("minecraft:strength", 1, 900)), null),
            new Flavor(9, "watermelon", "Watermelon", List.of(
                    new EffectSpec("minecraft:instant_health", 2, 1),
                    new EffectSpec("minecraft:regeneration", 1, 900),
                    new EffectSpec("minecraft:speed", 1, 1800)), null),
            new Flavor(10, "bumble", "Bumble", List.of(
                    new EffectSpec("minecraft:jump_boost", 3, 2400),
                    new EffectSpec("minecraft:speed", 1, 2400),
                    new EffectSpec("minecraft:regeneration", 1, 600)), null),
            new Flavor(11, "sweet_berry_dreams", "Sweet Berry Dreams", List.of(
                    new EffectSpec("minecraft:night_vision", 1, 6000),
                    new EffectSpec("minecraft:regeneration", 1, 900),
                    new EffectSpec("minecraft:invisibility", 1, 1800)), null),
            new Flavor(12, "raid", "Raid", List.of(
                    new EffectSpec("minecraft:strength", 2, 1500),
                    new EffectSpec("minecraft:resistance", 1, 1800),
                    new EffectSpec("minecraft:speed", 1, 1800),
                    new EffectSpec("minecraft:bad_omen", 1, 48000)), null),
            new Flavor(13, "ultra_purpur", "Ultra Purpur", List.of(
                    new EffectSpec("minecraft:slow_falling", 1, 4800),
                    new EffectSpec("minecraft:jump_boost", 2, 3600),
                    new EffectSpec("minecraft:night_vision", 1, 6000)), null),
            new Flavor(14, "exotic_punch", "Exotic Punch", List.of(
                    new EffectSpec("minecraft:dolphins_grace", 1, 2400),
                    new EffectSpec("minecraft:speed", 2, 2400),
                    new EffectSpec("minecraft:regeneration", 1, 900)), null),
            new Flavor(15, "regen_totemade_tea", "Regen Totemade Tea", List.of(
                    new EffectSpec("minecraft:regeneration", 2, 900),
                    new EffectSpec("minecraft:resistance", 1, 3600),
                    new EffectSpec("minecraft:absorption", 2, 2400)), null),
            new Flavor(16, "ultra_blossom", "Ultra Blossom", List.of(
                    new EffectSpec("minecraft:invisibility", 1, 2400),
                    new EffectSpec("minecraft:speed", 1, 2400),
                    new EffectSpec("minecraft:luck", 1, 3600)), null),
            new Flavor(17, "blazotic", "Blazotic", List.of(
                    new EffectSpec("minecraft:fire_resistance", 1, 3600),
                    new EffectSpec("minecraft:speed", 2, 1800),
                    new EffectSpec("minecraft:strength", 1, 1800),
                    new EffectSpec("minecraft:nausea", 1, 200)), null),
            new Flavor(18, "notched_apple", "Notched Apple", List.of(
                    new EffectSpec("minecraft:strength", 3, 900),
                    new EffectSpec("minecraft:absorption", 4, 1200),
                    new EffectSpec("minecraft:resistance", 1, 1800),
                    new EffectSpec("minecraft:poison", 1, 160)), null),
            new Flavor(19, "ultra_oxidized_mango", "Ultra Oxidized Mango", List.of(
                    new EffectSpec("minecraft:resistance", 2, 1800),
                    new EffectSpec("minecraft:haste", 2, 2400),
                    new EffectSpec("minecraft:luck", 2, 3000)), null),
            new Flavor(20, "ultra_copperise", "Ultra Copperise", List.of(
                    new EffectSpec("minecraft:absorption", 2, 2400),
                    new EffectSpec("minecraft:fire_resistance", 1, 3600),
                    new EffectSpec("minecraft:speed", 2, 1800)), null),
            new Flavor(21, "ultra_breeze_blue", "Ultra Breeze Blue", List.of(
                    new EffectSpec("minecraft:speed", 2, 2400),
                    new EffectSpec("minecraft:jump_boost", 2, 2400)), "wind_charge_burst"));
}
