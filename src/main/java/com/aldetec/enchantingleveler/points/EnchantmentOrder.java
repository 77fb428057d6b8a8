/*
 * Gives each vanilla enchantment id a fixed sort key for the Leveling Bench. orderFor returns that
 * key, and callers sort by it. The keys are grouped in tens by equipment kind.
 */
package com.aldetec.enchantingleveler.points;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed ordering of enchantments for the Leveling Bench.
 * Lower number = appears first. Unknown/modded enchantments use DEFAULT_ORDER.
 */
public final class EnchantmentOrder {

    private EnchantmentOrder() {}

    /**
     * 1000 is above the highest listed key, 72, so any unlisted id sorts after all listed ones.
     * The order among unlisted ids is left to the caller's sort.
     */
    private static final int DEFAULT_ORDER = 1000;

    /**
     * Keys are full namespaced id strings. A lookup with a bare name such as "sharpness" misses
     * and gets DEFAULT_ORDER.
     */
    private static final Map<String, Integer> ORDER = new HashMap<>();

    static {
        // Armor
        ORDER.put("minecraft:protection", 0);
        ORDER.put("minecraft:fire_protection", 1);
        ORDER.put("minecraft:blast_protection", 2);
        ORDER.put("minecraft:projectile_protection", 3);
        ORDER.put("minecraft:thorns", 4);
        ORDER.put("minecraft:respiration", 5);
        ORDER.put("minecraft:aqua_affinity", 6);
        ORDER.put("minecraft:feather_falling", 7);
        ORDER.put("minecraft:depth_strider", 8);
        ORDER.put("minecraft:frost_walker", 9);
        ORDER.put("minecraft:soul_speed", 10);
        ORDER.put("minecraft:swift_sneak", 11);
        // Weapons
        ORDER.put("minecraft:sharpness", 20);
        ORDER.put("minecraft:smite", 21);
        ORDER.put("minecraft:bane_of_arthropods", 22);
        ORDER.put("minecraft:knockback", 23);
        ORDER.put("minecraft:fire_aspect", 24);
        ORDER.put("minecraft:looting", 25);
        ORDER.put("minecraft:sweeping_edge", 26);
        // Tools
        ORDER.put("minecraft:efficiency", 30);
        // Unbreaking is put before silk_touch but has key 32 against 31. Sorting uses the number,
        // not insertion order, so silk_touch comes first.
        ORDER.put("minecraft:unbreaking", 32);
        ORDER.put("minecraft:silk_touch", 31);
        ORDER.put("minecraft:fortune", 33);
        // Bows / crossbows / tridents
        ORDER.put("minecraft:power", 40);
        ORDER.put("minecraft:punch", 41);
        ORDER.put("minecraft:flame", 42);
        ORDER.put("minecraft:infinity", 43);
        ORDER.put("minecraft:multishot", 44);
        ORDER.put("minecraft:quick_charge", 45);
        ORDER.put("minecraft:piercing", 46);
        ORDER.put("minecraft:loyalty", 50);
        ORDER.put("minecraft:impaling", 51);
        ORDER.put("minecraft:riptide", 52);
        ORDER.put("minecraft:channeling", 53);
        // Curses / special
        ORDER.put("minecraft:mending", 60);
        ORDER.put("minecraft:vanishing_curse", 61);
        ORDER.put("minecraft:binding_curse", 62);
        // Mace
        ORDER.put("minecraft:density", 70);
        ORDER.put("minecraft:breach", 71);
        ORDER.put("minecraft:wind_burst", 72);
    }

    /**
     * A HashMap lookup of a null id finds no entry and also returns DEFAULT_ORDER.
     */
    public static int orderFor(String enchantmentId) {
        return ORDER.getOrDefault(enchantmentId, DEFAULT_ORDER);
    }
}
