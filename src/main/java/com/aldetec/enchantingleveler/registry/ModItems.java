/*
 * Registers the mod's items under "enchanting_leveler": block items for both ModBlocks entries and
 * one standalone item. Each is built lazily when the ITEMS register fires.
 */
package com.aldetec.enchantingleveler.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    private ModItems() {}

    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "enchanting_leveler");

    /**
     * ModBlocks.LEVELING_BENCH.get() is resolved only inside the supplier. Forge registers blocks
     * before items, so the block exists by the time this runs.
     */
    public static final RegistryObject<BlockItem> LEVELING_BENCH = ITEMS.register("leveling_bench",
        () -> new BlockItem(ModBlocks.LEVELING_BENCH.get(), new Item.Properties()));

    public static final RegistryObject<BlockItem> REINFORCED_DIAMOND_BLOCK = ITEMS.register("reinforced_diamond_block",
        () -> new BlockItem(ModBlocks.REINFORCED_DIAMOND_BLOCK.get(), new Item.Properties()));

    /**
     * This item has no block behind it. It is given Rarity.EPIC and a further property set with
     * m_41486_().
     */
    public static final RegistryObject<Item> REINFORCED_NETHERITE_INGOT = ITEMS.register("reinforced_netherite_ingot",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

}
