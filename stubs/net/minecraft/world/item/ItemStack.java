// Stand-in for the game's ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** The item; null for an empty stack. */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public boolean m_204117_(TagKey<Item> tagKey) {
        return !m_41619_() && tagKey.contains(BuiltInRegistries.f_257033_.m_7981_(item));
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    public CompoundTag getTag() { return tag; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** Takes up to amount off this stack into a new one. */
    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, m_41613_());
        count -= part.count;
        return part;
    }

    public CompoundTag save(CompoundTag into) {
        into.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(item)));
        into.put("Count", (byte) count);
        if (tag != null) {
            into.put("tag", tag.copy());
        }
        return into;
    }

    public static ItemStack of(CompoundTag from) {
        // A malformed id throws here, whereas the game's ItemStack.of catches such failures and
        // returns the empty stack.
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(from.m_128461_("id")));
        ItemStack stack = item == null ? f_41583_ : new ItemStack(item, from.getInt("Count"));
        if (item != null && from.contains("tag")) {
            stack.tag = from.getCompound("tag").copy();
        }
        return stack;
    }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + item; }
}
