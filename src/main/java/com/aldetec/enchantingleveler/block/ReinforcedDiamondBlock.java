package com.aldetec.enchantingleveler.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A decorative block that occasionally gives off particles.
 */
public class ReinforcedDiamondBlock extends Block {
    /**
     * Only the plain Block behaviour is kept, apart from the display tick below.
     */
    public ReinforcedDiamondBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }


    // Client-side display tick: now and then spawns a particle near the block.
    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {

        // Runs on about one display tick in five.
        if (random.m_188503_(5) == 0) {
            // Randomly pick a positive or negative offset from the centre
            int sign = random.m_188503_(2) * 2 - 1;
            // X and Z share one sign, so the particle sits at either (+0.25, +0.25) or (-0.25,
            // -0.25) from the centre, on one diagonal only.
            double posX = pos.m_123341_() + 0.5D + (0.25D * sign);
            // Height varies between 0 and 1 above the block's base.
            double posY = pos.m_123342_() + random.m_188501_();
            double posZ = pos.m_123343_() + 0.5D + (0.25D * sign);

            level.m_7106_(ParticleTypes.f_123786_, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
        }
    }
}
