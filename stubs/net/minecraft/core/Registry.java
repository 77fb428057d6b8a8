// Stand-in for the game's Registry: ids to entries and back.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        keys.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null here, whereas the game's item registry is defaulted and gives air.
     */
    public T m_7745_(ResourceLocation id) { return byId.get(id); }

    public ResourceLocation m_7981_(T value) { return keys.get(value); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
