package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/** Stand-in for NeoForge's deferred register. */
public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key);
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.put(id, factory);
        return () -> (I) registry.get(id);
    }
    /**
     * Registers every entry at once and ignores the bus; NeoForge adds them later, when the
     * registry's RegisterEvent fires.
     */
    public void register(IEventBus bus) { entries.forEach((id, factory) -> Registry.register(registry, id, factory.get())); }
    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }
    }
}
