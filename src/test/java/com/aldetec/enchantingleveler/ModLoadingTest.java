/*
 * Loads the mod with its common and client classes and checks the registries and creative tabs
 * that result. Blocks, block entity types and menu types are compared whole, so they must hold the
 * mod's entries and nothing else, in that order. Items are filtered to the mod's namespace, so
 * other items there do not count.
 */
package com.aldetec.enchantingleveler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.aldetec.enchantingleveler.client.EnchantingLevelerClient;
import com.aldetec.enchantingleveler.registry.ModItems;

import java.util.List;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void loadingRegistersEverythingAndFillsEachTabItsOwnItems() throws Exception {
        ModLoader.load(EnchantingLeveler.class, EnchantingLevelerClient.class);

        assertEquals("[enchanting_leveler:leveling_bench, enchanting_leveler:reinforced_diamond_block]", ForgeRegistries.BLOCKS.keySet().toString());
        assertEquals(List.of("enchanting_leveler:leveling_bench", "enchanting_leveler:reinforced_diamond_block",
            "enchanting_leveler:reinforced_netherite_ingot"), ForgeRegistries.ITEMS.keySet().stream()
            .filter(id -> id.namespace().equals(EnchantingLeveler.MOD_ID)).map(Object::toString).toList());
        assertEquals("[enchanting_leveler:leveling_bench]", ForgeRegistries.BLOCK_ENTITY_TYPES.keySet().toString());
        assertEquals("[enchanting_leveler:leveling_bench]", ForgeRegistries.MENU_TYPES.keySet().toString());

        // Each tab must get exactly these items, in this order.
        assertEquals(List.of(ModItems.LEVELING_BENCH.get(), ModItems.REINFORCED_DIAMOND_BLOCK.get()),
            ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
        assertEquals(List.of(ModItems.REINFORCED_NETHERITE_INGOT.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_));
    }
}
