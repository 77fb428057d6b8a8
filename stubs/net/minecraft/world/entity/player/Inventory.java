// Stand-in for the game's player Inventory: 36 slots, the hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    /**
     * Unlike the game's, no armour or offhand slots.
     */
    public Inventory() { super(36); }
}
