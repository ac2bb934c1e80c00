package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

/** Stand-in for Minecraft's damage source. */
public record DamageSource(Holder<DamageType> type) { }
