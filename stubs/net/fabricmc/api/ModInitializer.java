package net.fabricmc.api;

/** Stand-in for Fabric's main entrypoint. */
public interface ModInitializer { void onInitialize(); }
