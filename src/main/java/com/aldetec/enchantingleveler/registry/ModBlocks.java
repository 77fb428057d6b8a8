/*
 * Declares the mod's two blocks as deferred suppliers under the "enchanting_leveler" namespace.
 * Each block and its property chain are built only when Forge fires the BLOCKS register, not when
 * the class loads. ModItems and ModBlockEntities read these RegistryObjects through get(), so they
 * depend on this register being attached.
 */
package com.aldetec.enchantingleveler.registry;

import com.aldetec.enchantingleveler.block.LevelingBenchBlock;
import com.aldetec.enchantingleveler.block.ReinforcedDiamondBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    private ModBlocks() {}

    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "enchanting_leveler");

    /**
     * The Leveling Bench block is built as a LevelingBenchBlock, which its other classes find
     * through this RegistryObject.
     */
    public static final RegistryObject<LevelingBenchBlock> LEVELING_BENCH = BLOCKS.register("leveling_bench",
        () -> new LevelingBenchBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283889_)
            .m_60913_(5.0f, 1200.0f)
            .m_60999_()
            .m_60918_(SoundType.f_56749_)
            .m_60955_()));

    /**
     * The m_60953_ lambda ignores the state it is given and returns 10 for every state of this
     * block.
     */
    public static final RegistryObject<ReinforcedDiamondBlock> REINFORCED_DIAMOND_BLOCK = BLOCKS.register("reinforced_diamond_block",
        () -> new ReinforcedDiamondBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283821_)
            .m_60913_(50.0f, 1200.0f)
            .m_60999_()
            .m_60918_(SoundType.f_56743_)
            .m_60953_(state -> 10)));

}
