package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;

/** Stand-in for Minecraft's effect type. */
public class MobEffect {
    private final MobEffectCategory category;
    /**
     * The color is ignored, unlike in Minecraft.
     */
    public MobEffect(MobEffectCategory category, int color) { this.category = category; }
    public boolean isInstantenous() { return false; }
    public String getDescriptionId() { return "effect." + BuiltInRegistries.MOB_EFFECT.getKey(this).toString().replace(':', '.'); }
    public MobEffectCategory getCategory() { return category; }
}
