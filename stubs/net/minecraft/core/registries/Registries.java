// Stand-in for the game's Registries (registry keys).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class Registries {
    public static final ResourceKey<Registry<Item>> f_256913_ =
        new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("item"));
}
