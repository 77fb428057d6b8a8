/*
 * Declares the mod's menu-type register and its one entry, the bench menu type;
 * LEVELING_BENCH.get() works only after MENU_TYPES is registered with the mod's event bus and
 * registration has run.
 */
package com.aldetec.enchantingleveler.registry;

import com.aldetec.enchantingleveler.block.LevelingBenchMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    private ModMenus() {}

    /**
     * The namespace is a literal here; ModLoadingTest expects the menu id
     * enchanting_leveler:leveling_bench.
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "enchanting_leveler");

    /**
     * The client builds its copy of the menu through the (int, Inventory) constructor.
     */
    public static final RegistryObject<MenuType<LevelingBenchMenu>> LEVELING_BENCH = MENU_TYPES.register("leveling_bench",
        () -> new MenuType<>(LevelingBenchMenu::new, FeatureFlags.f_244377_));
}
