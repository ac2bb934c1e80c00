/*
 * Declares the caffeine status effect as a neutral effect with a fixed color; it adds no behavior
 * of its own.
 */
package com.mitatix.creeperenergy;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class CaffeinatedEffect extends MobEffect {
    public CaffeinatedEffect() {
        super(MobEffectCategory.NEUTRAL, 0xB97841);
    }
}
