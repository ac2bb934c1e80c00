package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's server: its overworld, saved on the given disk, and its players. */
public class MinecraftServer {
    private final Level overworld;
    private final PlayerList playerList = new PlayerList();
    public MinecraftServer(Map<String, CompoundTag> disk) { overworld = new Level(disk); }
    public Level overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    /**
     * This saves only overworld saved data, unlike Minecraft's full save.
     */
    public void save() { overworld.getDataStorage().save(); }
    public static class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();
        public List<ServerPlayer> getPlayers() { return players; }
    }
    public static class ServerGamePacketListenerImpl {
        public final ServerPlayer player;
        public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    }
}
