package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's wandering trader. */
public class WanderingTrader extends LivingEntity {
    private MerchantOffers offers;
    public WanderingTrader(Level level) { super(level); }
    public MerchantOffers getOffers() {
        if (offers == null) { offers = new MerchantOffers(); updateTrades(); }
        return offers;
    }
    /**
     * Adds one fixed offer; Minecraft picks random offers from its trade lists.
     */
    public void updateTrades() { offers.add(new MerchantOffer(new ItemCost(Items.EMERALD, 3), new ItemStack(Items.SEA_PICKLE), 5, 1, 0.05F)); }
}
