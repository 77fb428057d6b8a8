package com.aldetec.enchantingleveler.client;

import com.aldetec.enchantingleveler.EnchantingLeveler;
import com.aldetec.enchantingleveler.client.screen.LevelingBenchScreen;
import com.aldetec.enchantingleveler.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only Forge event-bus subscriber.
 * Marked with bus = Mod.EventBusSubscriber.Bus.MOD and value =
 * Dist.CLIENT, so the @SubscribeEvent method is only active on the
 * physical client.
 *
 * Binds our client-only screen to the MenuType we registered in ModMenus
 */
@Mod.EventBusSubscriber(modid = EnchantingLeveler.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EnchantingLevelerClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screen registration is queued to run on the main thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.LEVELING_BENCH.get(),
                (menu, playerInventory, title) -> new LevelingBenchScreen(menu, playerInventory, title)));
    }
}
