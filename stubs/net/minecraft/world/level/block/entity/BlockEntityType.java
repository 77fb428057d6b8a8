// Stand-in for the game's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory) {
    public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }

    public record Builder<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory) {
        /**
         * Ignores the valid blocks, which the game's type keeps so it can check blocks against
         * them.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... validBlocks) {
            return new Builder<>(factory);
        }

        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory); }
    }
}
