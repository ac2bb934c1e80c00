package net.minecraft.sounds;

/** Stand-in for Minecraft's sound events. */
public final class SoundEvents {
    public static final String GENERIC_DRINK = "entity.generic.drink";
    public static final String WIND_CHARGE_BURST = "entity.wind_charge.wind_burst";
}
