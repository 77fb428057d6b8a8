package com.aldetec.enchantingleveler.points;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Fuel points per item and upgrade costs for the Leveling Bench.
 */
public final class PointsTable {

    /** Max enchantment level allowed on the bench. */
    public static final int MAX_LEVEL = 255;

    private PointsTable() {}

    /**
     * Keys are resolved from the item registry when this class loads, so the items must already be
     * registered then.
     */
    private static final Map<Item, Integer> POINTS_PER_ITEM = new HashMap<>();

    static {
        // Minerals (vanilla)
        POINTS_PER_ITEM.put(item("minecraft:netherite_ingot"), 300);
        POINTS_PER_ITEM.put(item("minecraft:diamond"), 130);
        POINTS_PER_ITEM.put(item("minecraft:emerald"), 71);

        POINTS_PER_ITEM.put(item("minecraft:gold_ingot"), 65);
        POINTS_PER_ITEM.put(item("minecraft:iron_ingot"), 50);
        POINTS_PER_ITEM.put(item("minecraft:copper_ingot"), 24);

        POINTS_PER_ITEM.put(item("minecraft:coal"), 16);
        POINTS_PER_ITEM.put(item("minecraft:raw_iron"), 28);
        POINTS_PER_ITEM.put(item("minecraft:raw_gold"), 36);
        POINTS_PER_ITEM.put(item("minecraft:raw_copper"), 12);
        POINTS_PER_ITEM.put(item("minecraft:ancient_debris"), 51);

        // Mineral blocks (9× the single item)
        POINTS_PER_ITEM.put(item("minecraft:netherite_block"), 2700);
        POINTS_PER_ITEM.put(item("minecraft:diamond_block"), 1170);
        POINTS_PER_ITEM.put(item("minecraft:emerald_block"), 639);
        POINTS_PER_ITEM.put(item("minecraft:gold_block"), 585);
        POINTS_PER_ITEM.put(item("minecraft:iron_block"), 450);
        POINTS_PER_ITEM.put(item("minecraft:copper_block"), 216);
        POINTS_PER_ITEM.put(item("minecraft:coal_block"), 144);
        POINTS_PER_ITEM.put(item("minecraft:raw_iron_block"), 252);
        POINTS_PER_ITEM.put(item("minecraft:raw_gold_block"), 324);
        POINTS_PER_ITEM.put(item("minecraft:raw_copper_block"), 108);
    }

    private static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id));
    }

    /** Points contributed by one item (0 if not valid fuel). */
    public static int pointsPerItem(Item item) {
        // Any item not in the table gives 0 points, and the bench skips it as fuel.
        return POINTS_PER_ITEM.getOrDefault(item, 0);
    }

    /**
     * Returns cost to go from (fromLevel) → (fromLevel + 1).
     * Linear: 800 at level 1, rising by 63200 / 253 per level.
     */
    public static int costForLevel(int fromLevel) {
        // 800 at level 1, and 64000 at level 254, the last step to 255. Level 2 costs 800 +
        // 63200/253, about 249.8 more, which rounds to 1050.
        double cost = 800.0 + (fromLevel - 1) * 63200.0 / 253.0;
        return (int) Math.round(cost);
    }
}
