package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric's server connection events. */
public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(Join.class);
    public interface Join { void onPlayReady(MinecraftServer.ServerGamePacketListenerImpl handler, Object sender, MinecraftServer server); }
}
