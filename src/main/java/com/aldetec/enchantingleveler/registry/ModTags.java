package com.aldetec.enchantingleveler.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {
    private ModTags() {}

    /**
     * Item tag for minerals/ores that can be used as fuel on the leveling bench.
     */
    public static final TagKey<Item> LEVELING_BENCH_MINERALS =
        TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("enchanting_leveler", "leveling_bench_minerals"));
}
