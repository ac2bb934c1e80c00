/*
 * Tracks a stacking caffeine level, stored as the amplifier of the creeper_energy:caffeinated
 * effect on a server player. onDrink raises the level by one and keeps the remaining time, and
 * from level 4 it shows an action-bar warning. At level 4 and above, tick may trigger a random
 * crisis that either drops the player to one health or kills them outright. When the effect runs
 * out, tick lowers the level by one and starts a fresh ten-minute timer. chancePerTick turns each
 * level's ten-minute risk into a per-call probability. Both public methods look the effect up by
 * key, so it must be registered under that id.
 */
package com.mitatix.creeperenergy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class CaffeineLogic {
    /**
     * 12,000 ticks at 20 per second is ten minutes; this is both the first drink's duration and
     * the span over which each TEN_MINUTE_RISK value applies.
     */
    private static final int TEN_MINUTES = 12_000;
    private static final ResourceKey<MobEffect> CAFFEINATED = ResourceKey.create(Registries.MOB_EFFECT,
            ResourceLocation.fromNamespaceAndPath("creeper_energy", "caffeinated"));
    private static final ResourceKey<DamageType> HEART_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("creeper_energy", "heart_attack"));
    /**
     * Chance of a crisis within ten minutes for levels 4 to 9, indexed by level - 4, so level 4
     * maps to 0.05 and level 9 to 0.99.
     */
    private static final double[] TEN_MINUTE_RISK = {0.05, 0.30, 0.60, 0.90, 0.97, 0.99};

    private CaffeineLogic() {
    }

    public static void onDrink(ServerPlayer player) {
        Holder.Reference<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(CAFFEINATED);
        MobEffectInstance current = player.getEffect(effect);
        // The level is amplifier + 1, so amplifier + 2 is one level higher: a first drink gives
        // level 1 (amplifier 0) and a second gives level 2 (amplifier 1); the cap of 255 keeps the
        // amplifier at 254 or below.
        int level = current == null ? 1 : Math.min(current.getAmplifier() + 2, 255);
        // A later drink keeps the current remaining time, so stacking raises the level without
        // extending it.
        int remaining = current == null ? TEN_MINUTES : current.getDuration();
        // Removed first so the re-added instance carries exactly this level and duration.
        if (current != null) player.removeEffect(effect);
        player.addEffect(new MobEffectInstance(effect, remaining, level - 1, false, false, true));
        if (level >= 4) {
            // Levels above 10 reuse the tier 10 keys, so level 12 shows
            // warning.creeper_energy.caffeinated.10.0 or .10.1.
            int tier = Math.min(level, 10);
            int message = player.getRandom().nextInt(2);
            player.displayClientMessage(Component.translatable("warning.creeper_energy.caffeinated." + tier + "." + message), true);
        }
    }

    public static void tick(ServerPlayer player) {
        Holder.Reference<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(CAFFEINATED);
        MobEffectInstance current = player.getEffect(effect);
        if (current == null) return;
        int level = current.getAmplifier() + 1;
        // Levels below 4 never roll; chancePerTick would return 0 for them anyway.
        if (level >= 4 && player.getRandom().nextDouble() < chancePerTick(level)) {
            player.removeEffect(effect);
            if (player.getRandom().nextBoolean()) {
                player.setHealth(1.0F);
                player.removeEffect(MobEffects.CONFUSION);
                player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 600));
            } else {
                DamageSource source = new DamageSource(player.level().registryAccess()
                        .registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(HEART_ATTACK));
                // Cleared so that the invulnerability window left by a recent hit cannot absorb
                // the heart attack.
                player.invulnerableTime = 0;
                player.hurt(source, Float.MAX_VALUE);
            }
            return;
        }
        // Instead of simply ending, the effect steps down one level with a new timer, so level 3
        // passes through 2 and 1 before it is gone. The extra tick covers this duration <= 1
        // check.
        if (current.getDuration() <= 1) {
            player.removeEffect(effect);
            if (level > 1) {
                player.addEffect(new MobEffectInstance(effect, TEN_MINUTES + 1, level - 2, false, false, true));
            }
        }
    }

    static double chancePerTick(int level) {
        if (level < 4) return 0.0;
        if (level >= 10) return Math.min(1.0, 0.05 + 0.01 * (level - 10));
        double tenMinuteRisk = TEN_MINUTE_RISK[level - 4];
        // This solves 1 - (1 - p)^12000 = risk for p, using expm1 and log1p for precision with
        // tiny values; for level 5 the risk is 0.30, ln(0.7) / 12000 ≈ -2.97e-5, so p ≈ 2.97e-5.
        return -Math.expm1(Math.log1p(-tenMinuteRisk) / TEN_MINUTES);
    }
}
