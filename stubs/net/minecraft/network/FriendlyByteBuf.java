package net.minecraft.network;

import java.util.ArrayDeque;

/** Stand-in for Minecraft's packet buffer: what is written is read back in order. */
public class FriendlyByteBuf {
    private final ArrayDeque<Integer> written = new ArrayDeque<>();
    public void writeVarInt(int value) { written.add(value); }
    public int readVarInt() { return written.remove(); }
}
