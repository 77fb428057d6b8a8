// Stand-in for the game's BlockHitResult.
package net.minecraft.world.phys;

public class BlockHitResult {}
