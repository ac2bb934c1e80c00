/*
 * Passes the server's discovery mask to DiscoveryClient whenever a DiscoveryPayload arrives, and
 * clears that client state on disconnect.
 */
package com.mitatix.creeperenergy;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public final class FabricClientEntrypoint implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(DiscoveryPayload.TYPE,
                (payload, context) -> context.client().execute(
                        () -> DiscoveryClient.update(payload.knownMask())));
        // Resetting here keeps one server's mask from carrying over to the next connection.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> DiscoveryClient.reset());
    }
}
