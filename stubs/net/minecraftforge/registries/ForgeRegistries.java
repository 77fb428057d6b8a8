// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    /**
     * Blocks, block entity types and menus get separate new registries here; only items use the
     * game's built-in one.
     */
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = BuiltInRegistries.f_257033_;
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>();
}
