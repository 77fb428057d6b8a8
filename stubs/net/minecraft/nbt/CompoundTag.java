// Stand-in for the game's CompoundTag: named values, with nested tags and lists of tags copied deeply.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, value); }

    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }

    /** Takes a String, a boxed number, a CompoundTag or a list of them. */
    public void put(String key, Object value) { tags.put(key, value); }

    public int getInt(String key) { return tags.get(key) instanceof Number value ? value.intValue() : 0; }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) { return tags.get(key) instanceof List<?> value ? (List<CompoundTag>) value : new ArrayList<>(); }

    public boolean contains(String key) { return tags.containsKey(key); }

    public void remove(String key) { tags.remove(key); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        // Copies nested tags and lists; a list holding anything but CompoundTags throws
        // ClassCastException here.
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy()
            : value instanceof List<?> list ? new ArrayList<>(list.stream().map(item -> ((CompoundTag) item).copy()).toList()) : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tags.equals(tag.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}
