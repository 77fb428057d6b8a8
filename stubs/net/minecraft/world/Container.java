// Stand-in for the game's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    ItemStack m_7407_(int slot, int amount);

    ItemStack m_8016_(int slot);

    void m_6836_(int slot, ItemStack stack);

    default int m_6893_() { return 64; }

    void m_6596_();

    boolean m_6542_(Player player);

    void m_6211_();

    /** The block entity is still the one at its place in the player's level, within 8 blocks of the player. */
    static boolean m_272074_(BlockEntity blockEntity, Player player) {
        Level level = blockEntity.getLevel();
        // Measures block to block, not player to block centre as the game does.
        return level != null && level == player.m_9236_() && level.m_7702_(blockEntity.getBlockPos()) == blockEntity
            && blockEntity.getBlockPos().distSqr(player.m_20183_()) <= 64;
    }
}
