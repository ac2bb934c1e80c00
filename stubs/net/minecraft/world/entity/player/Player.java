package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's player. */
public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public ItemStack hand;
    private int useTicksLeft;
    public final Map<String, Integer> stats = new HashMap<>();
    public Component actionBar;
    public static class Abilities {
        public boolean instabuild;
    }
    public Player(Level level) { super(level); }
    public Abilities getAbilities() { return abilities; }
    /**
     * The hand is ignored here; Minecraft returns the stack in the given hand.
     */
    public ItemStack getItemInHand(InteractionHand interactionHand) { return hand; }
    public void startUsingItem(InteractionHand interactionHand) { useTicksLeft = hand.item().getUseDuration(hand, this); }
    public void awardStat(String stat) { stats.merge(stat, 1, Integer::sum); }
    /**
     * Only the last message is kept, whatever onActionBar says; Minecraft shows it in chat or on
     * the action bar.
     */
    public void displayClientMessage(Component message, boolean onActionBar) { actionBar = message; }
    @Override
    public void tick() { super.tick(); if (useTicksLeft > 0 && --useTicksLeft == 0) hand = hand.item().finishUsingItem(hand, level(), this); }
}
