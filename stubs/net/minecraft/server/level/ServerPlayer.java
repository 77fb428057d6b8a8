// Stand-in for the game's ServerPlayer: opens menus, and each tick syncs the open menu to its client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Minecraft client;
    private int containerCounter;

    public ServerPlayer(Level level, BlockPos position, Minecraft client) {
        super(level, position);
        this.client = client;
    }

    @Override
    public void m_5893_(MenuProvider provider) {
        // Ids grow without bound here, whereas the game cycles them from 1 to 100 and first closes
        // any menu already open.
        AbstractContainerMenu menu = provider.m_7208_(++containerCounter, inventory, this);
        if (menu != null) {
            f_36096_ = menu;
            // What the game's open-screen packet does on the client.
            MenuScreens.open(menu.getType(), client, menu.containerId, provider.m_5446_());
        }
    }

    public void tick() {
        if (f_36096_ == null) {
            return;
        }
        if (!f_36096_.m_6875_(this)) {
            f_36096_ = null;
            client.player.f_36096_ = null;
            client.setScreen(null);
            return;
        }
        AbstractContainerMenu clientMenu = client.player.f_36096_;
        for (int i = 0; i < f_36096_.f_38839_.size(); i++) {
            clientMenu.f_38839_.get(i).m_5852_(f_36096_.f_38839_.get(i).m_7993_().m_41777_());
        }
    }
}
