// Stand-in for the game's EnchantmentHelper: enchantments live in the stack's Enchantments list of id and lvl.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /**
     * Unlike the game, this stub reads the Enchantments list for every stack, enchanted books
     * included, and does not clamp levels to 0..255.
     */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        CompoundTag tag = stack.getTag();
        if (tag != null) {
            for (CompoundTag entry : tag.getList("Enchantments")) {
                Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(entry.m_128461_("id")));
                if (enchantment != null) {
                    enchantments.put(enchantment, entry.getInt("lvl"));
                }
            }
        }
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        List<CompoundTag> list = new ArrayList<>();
        enchantments.forEach((enchantment, level) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", BuiltInRegistries.f_256876_.m_7981_(enchantment).toString());
            entry.put("lvl", (short) (int) level);
            list.add(entry);
        });
        if (list.isEmpty()) {
            // This creates a tag on a stack that had none; the game leaves such a stack without a
            // tag.
            stack.getOrCreateTag().remove("Enchantments");
        } else {
            stack.getOrCreateTag().put("Enchantments", list);
        }
    }
}
