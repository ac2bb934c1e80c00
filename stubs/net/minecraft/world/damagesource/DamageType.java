package net.minecraft.world.damagesource;

import com.google.gson.JsonParser;

import host.Game;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's damage type, read from data/<namespace>/damage_type/<path>.json. */
public record DamageType(String msgId) {
    public static DamageType load(ResourceLocation id) {
        return new DamageType(new JsonParser().parse(Game.resource("data/" + id.namespace() + "/damage_type/" + id.path() + ".json")).getAsJsonObject().get("message_id").getAsString());
    }
}
