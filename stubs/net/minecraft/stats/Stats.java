package net.minecraft.stats;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's statistics. */
public final class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");
    public record StatType<T>(String name) {
        /**
         * Returns plain text here, while Minecraft returns a Stat object.
         */
        public String get(T value) { return name + ":" + value; }
    }
}
