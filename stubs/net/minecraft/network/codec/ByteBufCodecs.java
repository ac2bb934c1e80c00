package net.minecraft.network.codec;

import net.minecraft.network.FriendlyByteBuf;

/** Stand-in for Minecraft's basic codecs. */
public final class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
}
