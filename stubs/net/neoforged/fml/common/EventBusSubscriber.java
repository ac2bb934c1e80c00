package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.neoforged.api.distmarker.Dist;

/** Stand-in for NeoForge's marker of a class whose static listeners go on the game bus. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    String modid();
    Dist[] value();
}
