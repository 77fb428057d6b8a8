// Stand-in for the game's CreativeModeTabs: the keys of the creative tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
    /**
     * The game has more creative tabs than these two.
     */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(f_256788_, f_256968_);

    private static ResourceKey<CreativeModeTab> key(String name) {
        return new ResourceKey<>(new ResourceLocation("creative_mode_tab"), new ResourceLocation(name));
    }
}
