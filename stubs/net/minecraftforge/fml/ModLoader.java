// Stand-in for Forge's part of loading a mod: builds the mod class, then fires registration, creative tabs
// and client setup on its mod bus.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /** What each creative tab received from the loaded mods. */
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /** Loads the mod class once per JVM, with the given classes as its event bus subscribers on the client. */
    @SuppressWarnings("unchecked")
    public static synchronized void load(Class<?> modClass, Class<?>... subscribers) throws Exception {
        if (!LOADED.add(modClass)) {
            return;
        }
        String modId = modClass.getAnnotation(Mod.class).value();
        String modsToml = new String(ModLoader.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        if (!modsToml.matches("(?s).*modId\\s*=\\s*\"" + modId + "\".*")) {
            throw new IllegalStateException("No modId \"" + modId + "\" in META-INF/mods.toml");
        }
        Language.load(modId);
        IEventBus bus = new IEventBus();
        FMLJavaModLoadingContext.modEventBus = bus;
        try {
            modClass.getConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.modEventBus = null;
        }
        // Forge finds subscribers by scanning the mod's classes; here only the listed classes
        // count, and only those that are on the mod bus and include the client dist.
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (info == null || info.bus() != Mod.EventBusSubscriber.Bus.MOD || !Arrays.asList(info.value()).contains(Dist.CLIENT)) {
                continue;
            }
            for (Method method : subscriber.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                    bus.addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                        try {
                            method.invoke(null, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }
        // Fires registration for these four registries only, blocks first, while Forge fires it
        // for every registry, and no common setup event follows here.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            bus.post(new RegisterEvent(registry));
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            TAB_CONTENTS.computeIfAbsent(tab, key -> new ArrayList<>()).addAll(event.entries);
        }
        bus.post(new FMLClientSetupEvent());
    }
}
