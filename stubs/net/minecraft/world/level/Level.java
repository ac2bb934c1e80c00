package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.saveddata.SavedData;

/** Stand-in for Minecraft's world with its data registries and saved data; explosions and sounds become text. */
public class Level {
    public boolean isClientSide;
    public final List<String> events = new ArrayList<>();
    private final RegistryAccess registries = new RegistryAccess();
    private final DimensionDataStorage dataStorage;
    public Level(Map<String, CompoundTag> disk) { dataStorage = new DimensionDataStorage(disk); }
    public RegistryAccess registryAccess() { return registries; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public void explode(Object source, Object damageSource, String damageCalculator, double x, double y, double z, float radius,
            boolean fire, ExplosionInteraction interaction, String smallParticles, String largeParticles, String sound) { events.add("explosion " + damageCalculator + " at " + x + " " + y + " " + z + ", " + radius + ", " + interaction + ", " + sound); }
    public void playSound(Object except, BlockPos pos, String sound, SoundSource source, float volume, float pitch) { events.add("sound " + sound); }
    public enum ExplosionInteraction { TRIGGER }
    public static class RegistryAccess implements HolderLookup.Provider {
        private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE, DamageType::load);
        /**
         * Any key yields the damage type registry here; Minecraft returns the registry the key
         * names and throws when it is absent.
         */
        public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<E>> key) { return (Registry<E>) damageTypes; }
    }
    public class DimensionDataStorage {
        private final Map<String, SavedData> loaded = new HashMap<>();
        private final Map<String, CompoundTag> disk;
        DimensionDataStorage(Map<String, CompoundTag> disk) { this.disk = disk; }
        public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
            return (T) loaded.computeIfAbsent(name, key -> disk.containsKey(key) ? factory.deserializer().apply(disk.get(key), registries) : factory.constructor().get());
        }
        /**
         * Dirty flags stay set after writing here, so later saves write the data again; Minecraft
         * clears them.
         */
        public void save() { loaded.forEach((name, data) -> { if (data.isDirty()) disk.put(name, data.save(new CompoundTag(), registries)); }); }
    }
}
