package host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Pattern;

import com.google.gson.JsonParser;
import com.mitatix.creeperenergy.ModItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.spongepowered.asm.mixin.Mixins;

/** Stand-in for the game and its loader: it starts the mod as NeoForge or Fabric does and plays commands on a server (see README). */
public final class Game {
    private final boolean fabric;
    private String modId;
    public final Map<String, CompoundTag> disk = new HashMap<>();
    public MinecraftServer server;
    public ServerPlayer player;

    public Game(String loader) throws Exception {
        fabric = loader.equals("fabric");
        MobEffects.CONFUSION.value(); // the game's bootstrap fills the vanilla registries before any mod loads
        if (fabric) {
            var mod = new JsonParser().parse(resource("fabric.mod.json")).getAsJsonObject();
            var entrypoints = mod.getAsJsonObject("entrypoints");
            modId = mod.get("id").getAsString();
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            for (var main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            for (var client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        } else {
            var entry = Pattern.compile("(modId|config) = \"(.*)\"").matcher(resource("META-INF/neoforge.mods.toml"));
            while (entry.find()) { if (entry.group(1).equals("modId")) modId = entry.group(2); else Mixins.addConfiguration(entry.group(2)); }
            IEventBus modBus = BusBuilder.builder().build();
            Path root = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            try (var files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    // Like NeoForge, it reads the annotations in the class files before it loads a class.
                    if (!file.toString().endsWith(".class") || !Files.readString(file, StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/")) continue;
                    Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                    if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
                    if (type.isAnnotationPresent(EventBusSubscriber.class)) NeoForge.EVENT_BUS.register(type);
                }
            }
            modBus.post(new RegisterPayloadHandlersEvent());
        }
        new JsonParser().parse(resource("assets/" + modId + "/lang/en_us.json")).getAsJsonObject().entrySet()
                .forEach(text -> Component.LANGUAGE.put(text.getKey(), text.getValue().getAsString()));
        join();
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(args[0]);
        System.out.println("Loaded on " + args[0] + ": " + game.registered());
        for (Scanner in = new Scanner(System.in, StandardCharsets.UTF_8); in.hasNextLine(); ) System.out.println(game.run(in.nextLine().trim()));
    }

    public String registered() {
        String out = BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.namespace().equals(modId)).count() + " items";
        for (ResourceLocation id : BuiltInRegistries.MOB_EFFECT.keySet()) {
            if (id.namespace().equals(modId)) out += ", effect " + id;
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            var shown = new ArrayList<Item>();
            tab.displayItems.accept(null, shown::add);
            out += ", tab " + id + ": " + tab.title.getString() + ", icon " + name(tab.icon.get().item()) + ", " + shown.size() + " items";
        }
        return out;
    }

    public void join() {
        server = new MinecraftServer(disk);
        player = new ServerPlayer(server, new UUID(0, 1));
        server.getPlayerList().getPlayers().add(player);
        if (fabric) ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new MinecraftServer.ServerGamePacketListenerImpl(player), null, server);
        else NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void leave() {
        if (fabric) ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, Runnable::run);
        else NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        server.save();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks && player.getHealth() > 0; i++) {
            player.tick();
            if (fabric) ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            else NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
    }

    public String run(String line) {
        String[] words = (line + " ").split(" ", 2);
        String argument = words[1].trim();
        Item drink = ModItems.DRINKS.containsKey(argument) ? ModItems.DRINKS.get(argument).get() : null;
        if (words[0].matches("drink|tooltip") && drink == null) return "Unknown flavor: " + argument;
        if (words[0].equals("drink")) {
            player.hand = new ItemStack(drink);
            drink.use(server.overworld(), player, InteractionHand.MAIN_HAND);
            tick(drink.getUseDuration(player.hand, player));
        } else if (words[0].equals("tick") && argument.matches("\\d{1,9}")) {
            tick(Integer.parseInt(argument));
        } else if (words[0].equals("tooltip")) {
            var lines = new ArrayList<Component>();
            drink.appendHoverText(new ItemStack(drink), null, lines, TooltipFlag.NORMAL);
            return lines.stream().map(text -> "\n  " + text.getString() + " [" + text.style + "]").reduce(name(drink), String::concat);
        } else if (words[0].equals("trader")) {
            return new WanderingTrader(server.overworld()).getOffers().toString();
        } else if (words[0].equals("loot")) {
            return loot(argument, LootTableEvents.LootTableSource.VANILLA);
        } else if (words[0].equals("gamemode") && argument.matches("creative|survival")) {
            player.getAbilities().instabuild = argument.equals("creative");
            return "Game mode: " + argument;
        } else if (words[0].equals("rejoin")) {
            leave();
            join();
            return "Rejoined";
        } else {
            return "Unknown command: " + line;
        }
        Item hand = player.hand == null ? null : player.hand.item();
        String out = "hand: " + (hand == null ? "empty" : name(hand) + (hand.isBarVisible(player.hand) ? " (bar " + hand.getBarWidth(player.hand) + "/13, #" + Integer.toHexString(hand.getBarColor(player.hand)) + ")" : ""));
        for (var effect : player.effects.values()) {
            out += "\neffect: " + translate(effect.getEffect().value().getDescriptionId()) + " " + (effect.getAmplifier() + 1) + ", " + effect.getDuration() + " ticks left";
        }
        for (String event : server.overworld().events) out += "\n" + event;
        server.overworld().events.clear();
        if (player.actionBar != null) out += "\naction bar: " + player.actionBar.getString();
        player.actionBar = null;
        return out + "\nhealth: " + player.getHealth() + (player.deathMessage == null ? "" : "\ndeath: " + player.deathMessage.getString());
    }

    public String loot(String path, LootTableEvents.LootTableSource source) {
        LootTable table = new LootTable();
        ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(path));
        if (fabric) LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, source, server.overworld().registryAccess());
        return "pools added to " + key.location() + ": " + table.pools.stream().flatMap(pool -> pool.entries.stream()).map(nested -> nested.table().location()).toList();
    }

    private static String name(Item item) {
        return translate("item." + item.toString().replace(':', '.'));
    }

    private static String translate(String key) {
        return Component.translatable(key).getString();
    }

    public static String resource(String path) {
        try (Scanner in = new Scanner(Objects.requireNonNull(ClassLoader.getSystemResourceAsStream(path), "Missing " + path), StandardCharsets.UTF_8)) {
            return in.useDelimiter("\\A").next();
        }
    }
}
