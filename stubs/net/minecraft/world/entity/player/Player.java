// Stand-in for the game's Player: a level, a position, an inventory and the open menu.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public final Inventory inventory = new Inventory();
    /** The open menu; null when none is open. */
    public AbstractContainerMenu f_36096_;
    private final Level level;
    private BlockPos position;

    public Player(Level level, BlockPos position) {
        this.level = level;
        this.position = position;
    }

    public Level m_9236_() { return level; }

    public BlockPos m_20183_() { return position; }

    public void moveTo(BlockPos position) { this.position = position; }

    /** Menus are opened by the server's player; a client player opens none itself. */
    public void m_5893_(MenuProvider provider) {}
}
