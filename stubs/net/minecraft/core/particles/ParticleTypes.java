// Stand-in for the game's ParticleTypes; a particle type is named by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final ResourceLocation f_123786_ = new ResourceLocation("dripping_obsidian_tear");
}
