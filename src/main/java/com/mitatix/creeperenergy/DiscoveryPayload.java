/*
 * Carries a player's discovery bitmask from server to client as a custom payload with the id
 * creeper_energy:discovery.
 */
package com.mitatix.creeperenergy;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record DiscoveryPayload(int knownMask) implements CustomPacketPayload {
    public static final Type<DiscoveryPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("creeper_energy", "discovery"));
    /**
     * The mask travels as a single VarInt, so small masks take few bytes; a mask with bit 31 set
     * is negative and takes five.
     */
    public static final StreamCodec<FriendlyByteBuf, DiscoveryPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, DiscoveryPayload::knownMask, DiscoveryPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
