package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/** Stand-in for Minecraft's effect on an entity. */
public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int amplifier;
    private int duration;
    public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier); }
    public Holder<MobEffect> getEffect() { return effect; }
    public int getAmplifier() { return amplifier; }
    public int getDuration() { return duration; }
    /**
     * Only counts the duration down; Minecraft's tick also applies the effect while it runs.
     */
    public boolean tick() { return --duration > 0; }
}
