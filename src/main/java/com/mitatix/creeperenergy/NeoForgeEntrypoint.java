/*
 * Registers the caffeinated effect, the drink items and one creative tab through deferred
 * registers attached to the mod event bus, then wires networking and game events. A discovery
 * payload is registered for server-to-client delivery, and its handler passes the received known
 * mask to DiscoveryClient. DiscoveryData is given a sender that routes payloads through
 * PacketDistributor. On login each server player's discovery state is synced, and after every
 * player tick server players run the caffeine logic.
 */
package com.mitatix.creeperenergy;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("creeper_energy")
public final class NeoForgeEntrypoint {
	private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("creeper_energy");
	private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "creeper_energy");
	private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
			Registries.CREATIVE_MODE_TAB,
			"creeper_energy"
	);

	public NeoForgeEntrypoint(IEventBus bus) {
		// Entries are added before each register is attached to the bus, so they are included when
		// the registry event fires.
		EFFECTS.register("caffeinated", CaffeinatedEffect::new);
		EFFECTS.register(bus);

		ModItems.register(ITEMS::register);
		ITEMS.register(bus);

		TABS.register("main", () -> CreativeModeTab.builder()
				.title(Component.translatable("itemGroup.creeper_energy.main"))
				.icon(() -> new ItemStack(ModItems.DRINKS.get("original").get()))
				.displayItems((parameters, output) -> ModItems.DRINKS.values().forEach(item -> output.accept(item.get())))
				.build());
		TABS.register(bus);

		bus.addListener(this::registerPayloads);
		DiscoveryData.setPacketSender((player, payload) ->
				PacketDistributor.sendToPlayer(player, payload));
		NeoForge.EVENT_BUS.addListener(this::onPlayerLogin);
		NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
	}

	private void registerPayloads(RegisterPayloadHandlersEvent event) {
		// The registrar version "1" must match on both sides for the payload to be accepted.
		event.registrar("1").playToClient(DiscoveryPayload.TYPE, DiscoveryPayload.CODEC,
				(payload, context) -> DiscoveryClient.update(payload.knownMask()));
	}

	private void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side players are synced; client-side player instances are skipped.
		if (event.getEntity() instanceof ServerPlayer player) {
			DiscoveryData.sync(player);
		}
	}

	private void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			CaffeineLogic.tick(player);
		}
	}
}
