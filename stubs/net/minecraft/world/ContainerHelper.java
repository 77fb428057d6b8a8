// Stand-in for the game's ContainerHelper: slot removal, and the Items list of Slot, id, Count and tag.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public final class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && amount > 0
            ? items.get(slot).split(amount) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> items) {
        List<CompoundTag> list = new ArrayList<>();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                itemTag.put("Slot", (byte) slot);
                list.add(items.get(slot).save(itemTag));
            }
        }
        tag.put("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, List<ItemStack> items) {
        for (CompoundTag itemTag : tag.getList("Items")) {
            int slot = itemTag.getInt("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, ItemStack.of(itemTag));
            }
        }
    }
}
