package net.minecraft.core.particles;

/** Stand-in for Minecraft's particle types. */
public final class ParticleTypes {
    public static final String GUST_EMITTER_SMALL = "gust_emitter_small";
    public static final String GUST_EMITTER_LARGE = "gust_emitter_large";
}
