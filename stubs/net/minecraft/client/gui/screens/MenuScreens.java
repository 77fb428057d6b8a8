// Stand-in for the game's MenuScreens: the screen factory bound to each menu type.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type,
                                                                                  ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }

    /** Builds the client's menu with the type's own constructor and opens the screen bound to the type. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void open(MenuType<M> type, Minecraft client, int containerId,
                                                              Component title) {
        ScreenConstructor<M, ?> factory = (ScreenConstructor<M, ?>) SCREENS.get(type);
        // An unbound type opens nothing silently; the game's MenuScreens logs a warning for it.
        if (factory != null) {
            M menu = type.create(containerId, client.player.inventory);
            client.player.f_36096_ = menu;
            client.setScreen(factory.create(menu, client.player.inventory, title));
        }
    }

    public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> {
        U create(M menu, Inventory playerInventory, Component title);
    }
}
