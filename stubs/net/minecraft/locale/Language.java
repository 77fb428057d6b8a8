// Stand-in for the game's Language: the en_us translations of the loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(String namespace) {
        // Reads only en_us, whichever language the game would have chosen.
        JsonObject json = readJson("/assets/" + namespace + "/lang/en_us.json");
        if (json != null) {
            json.entrySet().forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
        }
    }

    public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }

    /** A JSON resource of the classpath, as the game reads its resource packs; null when there is none. */
    public static JsonObject readJson(String resource) {
        try (InputStream in = Language.class.getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
