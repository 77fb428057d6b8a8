/*
 * Sets up the mod's network channel and handles the upgrade request sent from the Leveling Bench
 * screen. register binds ConfirmUpgradeMessage to discriminator 0, so it must run before any
 * message is sent. Each message is handled on the server thread: it checks the sender and their
 * open bench, resolves the enchantment, and reads the tool's current level. It then spends mineral
 * points from the bench slots using PointsTable costs. Finally it writes the new level back onto
 * the tool.
 */
package com.aldetec.enchantingleveler.network;

import com.aldetec.enchantingleveler.block.LevelingBenchBlockEntity;
import com.aldetec.enchantingleveler.block.LevelingBenchMenu;
import com.aldetec.enchantingleveler.points.PointsTable;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept only the exact version string "1", so client and server must carry the
     * same value to connect.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("enchanting_leveler", "main"), () -> PROTOCOL_VERSION,
        version -> PROTOCOL_VERSION.equals(version), version -> PROTOCOL_VERSION.equals(version));

    private ModNetworking() {}

    public static void register() {
        CHANNEL.registerMessage(0, ConfirmUpgradeMessage.class,
            ConfirmUpgradeMessage::encode,
            ConfirmUpgradeMessage::decode,
            ModNetworking::handleConfirmUpgrade);
    }

    /**
     * The body runs later through enqueueWork on the main thread, so reading and changing the
     * bench container is not done on the network thread.
     */
    private static void handleConfirmUpgrade(ConfirmUpgradeMessage message, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // A null sender means the message did not come from a connected player, so there is no
            // bench to act on.
            if (player == null) {
                return;
            }
            // Work goes ahead only when the sender's f_36096_ holds a LevelingBenchMenu; otherwise
            // the message is dropped silently.
            if (!(player.f_36096_ instanceof LevelingBenchMenu menu)) {
                return;
            }
            Container bench = menu.getBenchContainer();

            ResourceLocation enchantmentLocation;
            // A malformed id string makes the ResourceLocation constructor throw, and the message
            // is then ignored instead of failing the handler.
            try {
                enchantmentLocation = new ResourceLocation(message.enchantmentId());
            } catch (Exception ignored) {
                return;
            }
            Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(enchantmentLocation);
            if (enchantment == null) {
                return;
            }

            ItemStack tool = bench.m_8020_(LevelingBenchBlockEntity.TOOL_SLOT);
            Map<Enchantment, Integer> currentEnchantments = EnchantmentHelper.m_44831_(tool);
            Integer currentLevelBoxed = currentEnchantments.get(enchantment);
            // Only an enchantment already on the tool at a positive level can be raised; this
            // handler never adds new enchantments.
            if (currentLevelBoxed == null || currentLevelBoxed <= 0) {
                return;
            }
            int currentLevel = currentLevelBoxed;
            // Nothing happens when the level is already at PointsTable.MAX_LEVEL (255) or the
            // enchantment's m_6586_() value is 1 or less.
            if (currentLevel >= PointsTable.MAX_LEVEL || enchantment.m_6586_() <= 1) {
                return;
            }

            int levelsGained = 0;
            int workingLevel = currentLevel;

            // Loop: upgrade at least once; if "maximize" is pressed, keep going until we run out of fuel or hit 255
            do {
                // The cost depends on the level being left. Going from 1 costs 800, and from 2
                // costs 800 + 249.8, rounded to 1050.
                int cost = PointsTable.costForLevel(workingLevel);
                // Available points are recounted on every pass, because the previous pass has
                // already removed items. Items missing from PointsTable count as 0.
                int available = 0;
                for (int slot = LevelingBenchBlockEntity.MINERAL_SLOTS_START;
                     slot < LevelingBenchBlockEntity.TOTAL_SLOTS; slot++) {
                    ItemStack stack = bench.m_8020_(slot);
                    if (!stack.m_41619_()) {
                        available += PointsTable.pointsPerItem(stack.m_41720_()) * stack.m_41613_();
                    }
                }
                // The check runs before anything is consumed, so a level that can't be fully paid
                // takes no items. If this happens on the first pass, levelsGained stays 0 and the
                // tool is left as it was.
                if (available < cost) {
                    break;
                }

                int remaining = cost;
                for (int slot = LevelingBenchBlockEntity.MINERAL_SLOTS_START;
                     slot < LevelingBenchBlockEntity.TOTAL_SLOTS && remaining > 0; slot++) {
                    ItemStack stack = bench.m_8020_(slot);
                    if (stack.m_41619_()) {
                        continue;
                    }
                    int perItem = PointsTable.pointsPerItem(stack.m_41720_());
                    if (perItem <= 0) {
                        continue;
                    }
                    // Items are taken whole, rounding up. For example, 800 remaining with diamonds
                    // at 130 each gives ceil(6.15) = 7 diamonds, or 910 points. The extra 110 is
                    // not returned. Slots are drained in index order until remaining reaches 0 or
                    // below.
                    int needed = (int) Math.ceil((double) remaining / perItem);
                    int take = Math.min(needed, stack.m_41613_());
                    remaining -= take * perItem;
                    // The taken count is removed through m_41774_, and the stack is stored back
                    // with m_6836_ so the container records the change.
                    stack.m_41774_(take);
                    bench.m_6836_(slot, stack);
                }
                workingLevel++;
                levelsGained++;
            } while (message.maxUpgrade() && workingLevel < PointsTable.MAX_LEVEL);

            if (levelsGained == 0) {
                return;
            }
            // The enchantment's entry in the same map is overwritten and the whole map is written
            // back to the stack. The stack is then put back into TOOL_SLOT, and a sound plays at
            // the player's position.
            currentEnchantments.put(enchantment, workingLevel);
            EnchantmentHelper.m_44865_(currentEnchantments, tool);
            bench.m_6836_(LevelingBenchBlockEntity.TOOL_SLOT, tool);
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0F, 1.0F);
        });
        // This is marked handled right away, while the queued work runs later on the server
        // thread.
        ctx.setPacketHandled(true);
    }

}
