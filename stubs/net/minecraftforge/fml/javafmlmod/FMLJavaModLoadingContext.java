// Stand-in for Forge's FMLJavaModLoadingContext: the mod bus of the mod being built.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    /** Set by the loader while it builds a mod class. */
    public static IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }

    /**
     * Null outside the loader's construction of a mod, unlike Forge.
     */
    public IEventBus getModEventBus() { return modEventBus; }
}
