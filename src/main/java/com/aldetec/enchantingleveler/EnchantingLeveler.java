package com.aldetec.enchantingleveler;

import com.aldetec.enchantingleveler.network.ModNetworking;
import com.aldetec.enchantingleveler.registry.ModBlockEntities;
import com.aldetec.enchantingleveler.registry.ModBlocks;
import com.aldetec.enchantingleveler.registry.ModItems;
import com.aldetec.enchantingleveler.registry.ModMenus;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Main mod class for Enchanting Leveler.
 * This is the entry point for the mod - Forge will instantiate this class
 * when the mod is loading.
 */
@Mod(EnchantingLeveler.MOD_ID)
public class EnchantingLeveler {
    // The mod ID.
    public static final String MOD_ID = "enchanting_leveler";

    // Logger for debugging and error tracking
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge builds this once while the mod loads, so every registry and listener has to be
     * attached here, before the mod event bus starts firing registration events.
     */
    public EnchantingLeveler() {
        // Get the mod event bus - this is where we register things during mod loading
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register our custom registries with Forge's mod event bus.
        // Do this before anything can try to reference the registered objects.
        ModBlocks.BLOCKS.register(modEventBus);
        // Blocks are registered before items, so block items can resolve their blocks when the
        // item registry fires.
        ModItems.ITEMS.register(modEventBus);
        // The block entity type is built from the bench block, so it is registered after the
        // blocks.
        ModBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        ModMenus.MENU_TYPES.register(modEventBus);

        // Register the network channel and its packets.
        ModNetworking.register();

        // Register our creative tab contents listener
        // This will be called when creative tabs are being populated
        modEventBus.addListener(this::addCreative);

        // Reaching this line means every register call above returned without throwing.
        LOGGER.info("Enchanting Leveler: registries wired up to the mod event bus");
    }

    // Add our items to the appropriate creative tabs
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Add to Building Blocks tab
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            // Tab keys are compared by reference; a block added here shows only in the one tab
            // whose key matches.
            event.accept(ModBlocks.LEVELING_BENCH);
            event.accept(ModBlocks.REINFORCED_DIAMOND_BLOCK);
        }

        // Add to Ingredients tab
        else if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            // The else-if means one event fills at most one of these two tabs.
            event.accept(ModItems.REINFORCED_NETHERITE_INGOT);
        }
    }
}
