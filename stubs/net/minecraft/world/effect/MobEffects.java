package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's vanilla effects. */
public final class MobEffects {
    public static final Holder<MobEffect> CONFUSION = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 0));
    static {
        // Every effect here gets color 0, while Minecraft gives each effect its own color; the
        // categories match Minecraft's.
        for (String id : ("haste speed jump_boost luck water_breathing dolphins_grace absorption night_vision resistance"
                + " regeneration fire_resistance strength invisibility slow_falling").split(" ")) { register(id, new MobEffect(MobEffectCategory.BENEFICIAL, 0)); }
        register("bad_omen", new MobEffect(MobEffectCategory.NEUTRAL, 0));
        register("poison", new MobEffect(MobEffectCategory.HARMFUL, 0));
        register("instant_health", new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
            @Override public boolean isInstantenous() { return true; }
        });
    }
    private static Holder<MobEffect> register(String id, MobEffect effect) {
        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("minecraft", id);
        Registry.register(BuiltInRegistries.MOB_EFFECT, location, effect);
        return BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, location));
    }
}
