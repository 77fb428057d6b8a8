/*
 * Registers the bench's block entity type in the "enchanting_leveler" namespace through a Forge
 * deferred register. Entries are only built once that register is attached and fired.
 */
package com.aldetec.enchantingleveler.registry;

import com.aldetec.enchantingleveler.block.LevelingBenchBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    private ModBlockEntities() {}

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "enchanting_leveler");

    /**
     * ModBlocks.LEVELING_BENCH.get() is called inside the supplier. The block must therefore
     * already be registered when this type is built, which Forge's registry order handles for
     * blocks before block entities.
     */
    public static final RegistryObject<BlockEntityType<LevelingBenchBlockEntity>> LEVELING_BENCH =
        BLOCK_ENTITY_TYPES.register("leveling_bench", () ->
            BlockEntityType.Builder.m_155273_(LevelingBenchBlockEntity::new, ModBlocks.LEVELING_BENCH.get()).m_58966_(null));
}
