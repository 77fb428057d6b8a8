/*
 * Checks relative ranks from EnchantmentOrder.orderFor, not exact numbers: protection before
 * efficiency, efficiency before unbreaking and fortune, and an unlisted id after wind_burst.
 */
package com.aldetec.enchantingleveler.points;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnchantmentOrderTest {
    @Test
    void armourSortsBeforeToolsAndUnlistedIdsSortLast() {
        int efficiency = EnchantmentOrder.orderFor("minecraft:efficiency");
        assertTrue(EnchantmentOrder.orderFor("minecraft:protection") < efficiency);
        assertTrue(efficiency < EnchantmentOrder.orderFor("minecraft:unbreaking"));
        assertTrue(efficiency < EnchantmentOrder.orderFor("minecraft:fortune"));
        assertTrue(EnchantmentOrder.orderFor("minecraft:wind_burst") < EnchantmentOrder.orderFor("somemod:unknown"));
    }
}
