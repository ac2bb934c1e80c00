package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import java.util.concurrent.Executor;

/** Stand-in for Fabric's client connection events. */
public final class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(Disconnect.class);
    public interface Disconnect { void onPlayDisconnect(Object handler, Executor client); }
}
