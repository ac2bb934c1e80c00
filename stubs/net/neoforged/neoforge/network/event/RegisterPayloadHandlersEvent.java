package net.neoforged.neoforge.network.event;

import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.PacketDistributor;

/** Stand-in for NeoForge's mod-bus event in which payloads are registered. */
public class RegisterPayloadHandlersEvent extends Event {
    public Registrar registrar(String version) { return new Registrar(); }
    public static class Registrar {
        public <T extends CustomPacketPayload> Registrar playToClient(CustomPacketPayload.Type<T> type,
                StreamCodec<? super FriendlyByteBuf, T> codec, BiConsumer<T, Object> handler) {
            PacketDistributor.TO_CLIENT.put(type, payload -> {
                FriendlyByteBuf buffer = new FriendlyByteBuf();
                codec.encode(buffer, (T) payload);
                // Round-trips the payload through a fresh buffer and passes a null context;
                // NeoForge gives the handler a real payload context.
                handler.accept(codec.decode(buffer), null);
            });
            return this;
        }
    }
}
