// Stand-in for the game's MenuType: builds the client's copy of a menu from its id and the player's inventory.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;

public record MenuType<T extends AbstractContainerMenu>(BiFunction<Integer, Inventory, T> constructor, FeatureFlags requiredFeatures) {
    public T create(int containerId, Inventory playerInventory) { return constructor.apply(containerId, playerInventory); }
}
