// Stand-in for Minecraft, with its Language: the loaded mods' en_us.json.
package net.minecraft.network.chat;
import com.google.gson.*;
import com.mojang.brigadier.*;
import java.io.*;
import java.util.*;
public record Component(String getString) implements Message {
    private static final Map<Object, String> LANGUAGE = new HashMap<>();
    public static void loadLanguage(String namespace) {
        LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")), Map.class));
    }
    public static Component literal(String text) { return new Component(text); }
    /**
     * Fills in the text at once; Minecraft's resolves it when shown.
     */
    public static Component translatable(String key, Object... args) { return new Component(LANGUAGE.getOrDefault(key, key).formatted(args)); }
    public String getVisualOrderText() { return getString; }
}
