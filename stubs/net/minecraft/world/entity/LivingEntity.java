package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Minecraft's living entity. */
public class LivingEntity {
    private final Level level;
    public RandomSource random = RandomSource.create(System.nanoTime());
    public final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    public Vec3 position = new Vec3(0.5, 64, 0.5);
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean hasImpulse;
    public boolean hurtMarked;
    public float fallDistance;
    public int invulnerableTime;
    private float health = 20;
    public Component deathMessage;
    public LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return new BlockPos((int) getX(), (int) getY(), (int) getZ()); }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void resetFallDistance() { fallDistance = 0; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    /**
     * Replaces any existing instance outright and then returns false; Minecraft merges it with the
     * old one and reports whether it changed.
     */
    public boolean addEffect(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) == null; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }
    /**
     * Takes the full amount with no armor, resistance or invulnerability check and always returns
     * true; Minecraft can reduce or refuse damage.
     */
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        if (health == 0) deathMessage = Component.translatable("death.attack." + source.type().value().msgId(), "Player");
        return true;
    }
    public void tick() { effects.values().removeIf(effect -> !effect.tick()); }
}
