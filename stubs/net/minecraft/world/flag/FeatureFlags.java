// Stand-in for the game's FeatureFlags; a flag set is one of its constants.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlags f_244377_ = new FeatureFlags();
}
