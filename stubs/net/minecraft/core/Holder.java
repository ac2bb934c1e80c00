package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for Minecraft's registry holder. */
public interface Holder<T> {
    T value();
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> { }
}
