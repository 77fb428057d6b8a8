// Stand-in for the game's TagKey: members read from data/<namespace>/tags/<registry>s/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Registry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Nested '#' entries naming other tags are not followed here, unlike the game's tags.
     */
    public boolean contains(ResourceLocation id) {
        JsonObject json = Language.readJson("/data/" + location.namespace() + "/tags/" + registry.location().path() + "s/"
            + location.path() + ".json");
        return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
    }
}
