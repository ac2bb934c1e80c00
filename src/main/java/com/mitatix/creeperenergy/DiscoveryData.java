/*
 * Stores, in the overworld's saved data, one bitmask of discovered flavor indices per player UUID,
 * and pushes each change to the player through a pluggable packet sender. get returns the single
 * shared instance, loading or creating it. discover sets a bit, and only when the mask actually
 * changes does it mark the data dirty and send the new mask. sync resends the current mask. Until
 * setPacketSender installs a sender, the default one does nothing, so discoveries are saved but
 * not sent.
 */
package com.mitatix.creeperenergy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

public final class DiscoveryData extends SavedData {
    private static final String SAVE_NAME = "creeper_energy_discoveries";
    private static BiConsumer<ServerPlayer, DiscoveryPayload> packetSender = (player, packet) -> {
    };

    private final Map<UUID, Integer> known = new HashMap<>();

    public static void setPacketSender(BiConsumer<ServerPlayer, DiscoveryPayload> sender) {
        packetSender = sender;
    }

    public static DiscoveryData get(ServerPlayer player) {
        return player.server.overworld().getDataStorage()
                .computeIfAbsent(new SavedData.Factory<>(DiscoveryData::new, DiscoveryData::load, null), SAVE_NAME);
    }

    public static void sync(ServerPlayer player) {
        packetSender.accept(player, new DiscoveryPayload(get(player).known.getOrDefault(player.getUUID(), 0)));
    }

    public static void discover(ServerPlayer player, int index) {
        DiscoveryData data = get(player);
        int oldMask = data.known.getOrDefault(player.getUUID(), 0);
        // The index must be 0 to 31 to pick a distinct bit; index 5 with an old mask of 0b1 gives
        // 0b100001.
        int newMask = oldMask | (1 << index);
        // Rediscovering a known flavor leaves the mask unchanged, so nothing is saved or sent.
        if (newMask != oldMask) {
            data.known.put(player.getUUID(), newMask);
            data.setDirty();
            packetSender.accept(player, new DiscoveryPayload(newMask));
        }
    }

    private static DiscoveryData load(CompoundTag tag, HolderLookup.Provider provider) {
        DiscoveryData data = new DiscoveryData();
        // Entries of any other type are skipped.
        ListTag players = tag.getList("Players", Tag.TAG_COMPOUND);
        for (int i = 0; i < players.size(); i++) {
            CompoundTag entry = players.getCompound(i);
            // Entries without a Player UUID are dropped, and a missing Mask reads as 0.
            if (entry.hasUUID("Player")) {
                data.known.put(entry.getUUID("Player"), entry.getInt("Mask"));
            }
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
        ListTag players = new ListTag();
        // Each map entry becomes one compound in the same shape that load reads back.
        known.forEach((uuid, mask) -> {
            CompoundTag entry = new CompoundTag();
            entry.putUUID("Player", uuid);
            entry.putInt("Mask", mask);
            players.add(entry);
        });
        tag.put("Players", players);
        return tag;
    }
}
