package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Stand-in for Fabric's payload type registry. */
public final class PayloadTypeRegistry {
    static final Map<CustomPacketPayload.Type<?>, StreamCodec<? super FriendlyByteBuf, ?>> PLAY_S2C = new HashMap<>();
    public static PayloadTypeRegistry playS2C() { return new PayloadTypeRegistry(); }
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec) { PLAY_S2C.put(type, codec); }
}
