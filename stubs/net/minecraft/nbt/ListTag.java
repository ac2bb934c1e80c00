package net.minecraft.nbt;

import java.util.ArrayList;

/** Stand-in for Minecraft's NBT list. */
public class ListTag extends ArrayList<CompoundTag> {
    public CompoundTag getCompound(int index) { return get(index); }
}
