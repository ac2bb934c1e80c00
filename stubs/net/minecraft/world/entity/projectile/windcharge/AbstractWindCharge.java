package net.minecraft.world.entity.projectile.windcharge;

/** Stand-in for Minecraft's wind charge. */
public abstract class AbstractWindCharge {
    public static final String EXPLOSION_DAMAGE_CALCULATOR = "wind_charge";
}
