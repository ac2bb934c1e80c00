package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's item. */
public class Item {
    public Item(Properties properties) { }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.consume(player.getItemInHand(hand)); }
    public int getUseDuration(ItemStack stack, LivingEntity user) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) { return stack; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) { }
    public boolean isBarVisible(ItemStack stack) { return false; }
    public int getBarWidth(ItemStack stack) { return 13; }
    /**
     * Always 0 here; Minecraft's default colour follows the stack's damage.
     */
    public int getBarColor(ItemStack stack) { return 0; }
    @Override public String toString() { return BuiltInRegistries.ITEM.getKey(this).toString(); }
    public static class Properties {
        /**
         * The count is dropped here; Minecraft uses it as the item's maximum stack size.
         */
        public Properties stacksTo(int count) { return this; }
    }
    public interface TooltipContext { }
}
