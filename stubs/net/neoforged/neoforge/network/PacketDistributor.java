package net.neoforged.neoforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for NeoForge's packet sending. */
public final class PacketDistributor {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();
    /**
     * The player is ignored, and the payload goes straight to the handler registered for its type.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { TO_CLIENT.get(payload.type()).accept(payload); }
}
