// Stand-in for the game's SoundEvents; a sound is named by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final ResourceLocation f_11887_ = new ResourceLocation("block.enchantment_table.use");
}
