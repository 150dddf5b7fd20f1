// Stand-in for Minecraft's Language: the one place translation keys are looked up, in the mod's en_us lang file; unknown keys give the key.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    /**
     * Only this mod's en_us file is read, once, when the class loads; Minecraft's Language holds
     * the game's loaded language, vanilla keys included, so other keys come back unchanged here.
     */
    private static final Language INSTANCE = new Language("/assets/convenient_storage/lang/en_us.json");
    private final Map<String, String> entries = new HashMap<>();
    private Language(String resource) {
        try (InputStream in = Language.class.getResourceAsStream(resource)) {
            if (in != null) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }
    public static Language m_128107_() { return INSTANCE; }
    public boolean m_6722_(String key) { return entries.containsKey(key); }
    public String m_118919_(String key) { return entries.getOrDefault(key, key); }
}
