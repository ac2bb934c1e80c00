/*
 * A plain item whose stacks always show a short dark-red bar of fixed width 2, whatever the stack
 * holds.
 */
package com.mitatix.creeperenergy;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class EmptyCanItem extends Item {
    public EmptyCanItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        return true;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        return 2;
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return 0xA02020;
    }
}
