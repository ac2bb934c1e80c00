/*
 * Hooks the end of the wandering trader's updateTrades so the drink offers are appended once per
 * trader instance.
 */
package com.mitatix.creeperenergy.mixin;

import com.mitatix.creeperenergy.WanderingTraderDrinks;

import net.minecraft.world.entity.npc.WanderingTrader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WanderingTrader.class)
public abstract class WanderingTraderMixin {
	@Unique private boolean creeperEnergy$tradesGenerated;

	@Inject(method = "updateTrades", at = @At("RETURN"))
	private void creeperEnergy$addDrinks(CallbackInfo callback) {
		// Repeated updateTrades calls on the same trader would otherwise add more drink offers.
		if (creeperEnergy$tradesGenerated) {
			return;
		}
		creeperEnergy$tradesGenerated = true;

		@SuppressWarnings("resource")
		WanderingTrader trader = (WanderingTrader)(Object)this;
		WanderingTraderDrinks.addOffers(trader.getOffers(), trader.getRandom());
	}
}
