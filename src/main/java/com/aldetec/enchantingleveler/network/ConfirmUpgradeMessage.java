/*
 * Carries an enchantment id and a "max upgrade" flag from client to server, written by encode and
 * read back by decode in the same order.
 */
package com.aldetec.enchantingleveler.network;

import net.minecraft.network.FriendlyByteBuf;

public record ConfirmUpgradeMessage(String enchantmentId, boolean maxUpgrade) {
    public static void encode(ConfirmUpgradeMessage message, FriendlyByteBuf buffer) {
        buffer.m_130070_(message.enchantmentId());
        buffer.writeBoolean(message.maxUpgrade());
    }

    public static ConfirmUpgradeMessage decode(FriendlyByteBuf buffer) {
        return new ConfirmUpgradeMessage(buffer.m_130277_(), buffer.readBoolean());
    }
}
