package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

/** Stand-in for Minecraft's text. */
public final class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;
    private String appended = "";
    public ChatFormatting style;
    private Component(String key, Object[] args) { this.key = key; this.args = args; }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component append(String text) { appended += text; return this; }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    public String getString() { return String.format(LANGUAGE.getOrDefault(key, key), args) + appended; }
}
