package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's registry. */
public class Registry<T> {
    private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<ResourceLocation, T> loader;
    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) { this.key = key; this.loader = loader; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.entries.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value)); return value; }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
        if (!entries.containsKey(id.location()) && loader != null) register(this, id.location(), loader.apply(id.location()));
        return Objects.requireNonNull(entries.get(id.location()), () -> "Missing " + id.location() + " in " + key.location());
    }
    public T get(ResourceLocation id) { return entries.get(id).value(); }
    public ResourceLocation getKey(T value) { return entries.values().stream().filter(holder -> holder.value() == value).findFirst().orElseThrow().key().location(); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
