package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's player on the server. */
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final UUID uuid;
    public ServerPlayer(MinecraftServer server, UUID uuid) { super(server.overworld()); this.server = server; this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
}
