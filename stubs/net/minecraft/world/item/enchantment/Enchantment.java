// Stand-in for the game's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's Enchantment, this stub is built from a maximum level alone, and its first
 * method returns that level.
 */
public class Enchantment {
    private final int maxLevel;

    public Enchantment(int maxLevel) { this.maxLevel = maxLevel; }

    public int m_6586_() { return maxLevel; }

    public String m_44704_() {
        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
        return "enchantment." + id.namespace() + "." + id.path();
    }
}
