package net.minecraft.nbt;

import java.util.HashMap;
import java.util.UUID;

/** Stand-in for Minecraft's NBT compound. */
public class CompoundTag extends HashMap<String, Object> {
    public void putInt(String key, int value) { put(key, value); }
    public void putUUID(String key, UUID value) { put(key, value); }
    public int getInt(String key) { return get(key) instanceof Integer value ? value : 0; }
    public boolean hasUUID(String key) { return get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) get(key); }
    /**
     * Only compound lists come back here; Minecraft also returns a stored list whose elements
     * match the requested type.
     */
    public ListTag getList(String key, int type) { return type == Tag.TAG_COMPOUND && get(key) instanceof ListTag list ? list : new ListTag(); }
}
