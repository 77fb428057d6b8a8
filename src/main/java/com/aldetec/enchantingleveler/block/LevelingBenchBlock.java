/*
 * Ties the bench block to its block entity: each m_142194_ call makes a fresh
 * LevelingBenchBlockEntity, and a use hands the entity found at the used position to the player's
 * m_5893_.
 */
package com.aldetec.enchantingleveler.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Leveling Bench block; using it opens its block entity's menu.
 */
public class LevelingBenchBlock extends Block implements EntityBlock {
    public LevelingBenchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LevelingBenchBlockEntity(pos, state);
    }

    // The menu is opened on the server only; the client gets its screen from there.
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        // Nothing opens when the entity at the position is missing or of another type.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof LevelingBenchBlockEntity bench) {
            player.m_5893_(bench);
        }
        // The result follows only from f_46443_ and is the same whether or not a menu was opened.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
