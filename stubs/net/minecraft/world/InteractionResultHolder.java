package net.minecraft.world;

/** Stand-in for Minecraft's result of using an item. */
public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(object); }
}
