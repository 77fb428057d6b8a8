/*
 * Checks the bench end to end through LevelingBenchExample. Each test builds its own game, so the
 * mod is loaded and the bench placed and opened anew. A test then acts on the screen as a player
 * would, or sends ConfirmUpgradeMessage straight to the channel to reach the server's own checks.
 * Results are read from the tool's enchantment levels, the first mineral slot's count and the
 * sounds the level recorded, and Screen.shiftDown is the one state shared across tests.
 */
package com.aldetec.enchantingleveler;

import static com.aldetec.enchantingleveler.example.LevelingBenchExample.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aldetec.enchantingleveler.block.LevelingBenchBlockEntity;
import com.aldetec.enchantingleveler.block.LevelingBenchMenu;
import com.aldetec.enchantingleveler.client.screen.LevelingBenchScreen;
import com.aldetec.enchantingleveler.example.LevelingBenchExample;
import com.aldetec.enchantingleveler.network.ConfirmUpgradeMessage;
import com.aldetec.enchantingleveler.network.ModNetworking;
import com.aldetec.enchantingleveler.registry.ModBlockEntities;
import com.aldetec.enchantingleveler.registry.ModBlocks;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LevelingBenchTest {
    private static final int TOOL = LevelingBenchBlockEntity.TOOL_SLOT;
    private static final int MINERAL = LevelingBenchBlockEntity.MINERAL_SLOTS_START;

    /**
     * Reset after each test, since one test sets it and a leftover true would carry into the next
     * test's Confirm.
     */
    @AfterEach
    void releaseShift() {
        Screen.shiftDown = false;
    }

    /**
     * Gives 0 when the tool in the bench's tool slot lacks the enchantment.
     */
    private static int level(LevelingBenchExample game, String enchantment) {
        return EnchantmentHelper.m_44831_(game.bench.m_8020_(TOOL))
            .getOrDefault(BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(enchantment)), 0);
    }

    /**
     * Goes straight to the server past the screen, so a request the screen would not allow still
     * meets the server's checks.
     */
    private static void send(String enchantment) {
        ModNetworking.CHANNEL.sendToServer(new ConfirmUpgradeMessage(enchantment, false));
    }

    @Test
    void usingTheBenchOpensItsMenuOnTheServerAndThroughClientSetupItsScreenOnTheClient() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample();

        LevelingBenchMenu menu = assertInstanceOf(LevelingBenchMenu.class, game.player.f_36096_);
        assertEquals(game.bench, menu.getBenchContainer());
        assertInstanceOf(LevelingBenchScreen.class, game.client.screen);
        // The client's menu is its own object, not the server's menu.
        assertNotSame(menu, assertInstanceOf(LevelingBenchMenu.class, game.client.player.f_36096_));
    }

    @Test
    void confirmingAChosenUpgradeSpendsMineralsRoundedUpAndRaisesTheLevelByOne() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_pickaxe", "minecraft:efficiency=5,minecraft:unbreaking=3", "minecraft:iron_ingot=40");

        assertTrue(game.clickRow("minecraft:efficiency"));
        game.tick();
        assertTrue(game.confirm());

        // Level 5 to 6 costs 1799 points: 36 iron ingots of 50, the last one overpaying.
        assertEquals(6, level(game, "minecraft:efficiency"));
        assertEquals(3, level(game, "minecraft:unbreaking"));
        // 40 ingots less the 36 spent; 35 would give only 1750 points, short of 1799, so the 36th
        // is needed and overpays by 1.
        assertEquals(4, game.bench.m_8020_(MINERAL).m_41613_());
        assertEquals(SoundEvents.f_11887_, game.level.sounds.get(0));
    }

    @Test
    void withShiftHeldLevelsKeepRisingWhileTheFuelLasts() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_sword", "minecraft:sharpness=1", "minecraft:iron_ingot=64");
        Screen.shiftDown = true;

        game.clickRow("minecraft:sharpness");
        game.tick();
        game.confirm();

        // 800 + 1050 + 1300 points take 16 + 21 + 26 ingots; the last one cannot pay the next 1549.
        assertEquals(4, level(game, "minecraft:sharpness"));
        // 16 + 21 + 26 is 63 of the 64 ingots.
        assertEquals(1, game.bench.m_8020_(MINERAL).m_41613_());
        // One sound for the three levels together, not one per level.
        assertEquals(1, game.level.sounds.size());
    }

    @Test
    void tooLittleFuelLeavesConfirmInactiveAndTheRequestChangesNothing() throws Exception {
        // 35 ingots give 1750 points, short of the 1799 that efficiency 5 to 6 costs; the dirt is
        // refused by the mineral slots and never enters the bench.
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_pickaxe", "minecraft:efficiency=5", "minecraft:iron_ingot=35,minecraft:dirt=64");

        game.clickRow("minecraft:efficiency");
        game.tick();
        assertFalse(game.confirm());
        // The direct request checks that the server refuses it too, not just the screen.
        send("minecraft:efficiency");

        assertEquals(5, level(game, "minecraft:efficiency"));
        assertEquals(35, game.bench.m_8020_(MINERAL).m_41613_());
        assertTrue(game.level.sounds.isEmpty());
    }

    @Test
    void singleLevelAndLevel255RowsCannotBeClickedOrUpgraded() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_sword", "minecraft:mending=1,minecraft:sharpness=255", "minecraft:netherite_block=64");

        assertFalse(game.clickRow("minecraft:mending"));
        assertFalse(game.clickRow("minecraft:sharpness"));
        send("minecraft:mending");
        send("minecraft:sharpness");

        assertEquals(1, level(game, "minecraft:mending"));
        assertEquals(255, level(game, "minecraft:sharpness"));
        // The fuel stays at 64, so neither refused request spent anything.
        assertEquals(64, game.bench.m_8020_(MINERAL).m_41613_());
    }

    @Test
    void badIdsOtherProtocolVersionsAndSendersWithoutABenchMenuAreDropped() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_pickaxe", "minecraft:efficiency=2", "minecraft:diamond_block=10");

        // A malformed id, an id that names no enchantment, and fortune, which the tool lacks, are
        // each dropped.
        send("Not An Id!");
        send("minecraft:no_such_enchantment");
        send("minecraft:fortune");
        // A connection under protocol "2" is refused, and the send right after must change
        // nothing; reconnecting with the default version succeeds.
        assertFalse(ModNetworking.CHANNEL.connect(game.player, "2"));
        send("minecraft:efficiency");
        assertTrue(ModNetworking.CHANNEL.connect(game.player));
        // Walking away from the bench closes its menu on both sides.
        game.player.moveTo(new BlockPos(20, 64, 0));
        game.tick();
        assertNull(game.player.f_36096_);
        assertNull(game.client.screen);
        // Sent with the menu closed, so the sender no longer has a bench menu.
        send("minecraft:efficiency");

        // Only efficiency remains, so fortune was not added.
        assertEquals(1, EnchantmentHelper.m_44831_(game.bench.m_8020_(TOOL)).size());
        assertEquals(2, level(game, "minecraft:efficiency"));
        assertEquals(10, game.bench.m_8020_(MINERAL).m_41613_());
    }

    @Test
    void theBenchTrimsStacksToTheLimitAndKeepsSlotsAndSelectionThroughSaveAndLoad() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample("minecraft:diamond_pickaxe", "minecraft:efficiency=7", "minecraft:coal=5");
        // Set straight on the block entity, which holds 64 rather than 100.
        game.bench.m_6836_(MINERAL + 1, stack("minecraft:emerald", 100));
        game.bench.setSelectedEnchantmentId("minecraft:efficiency");
        assertEquals(64, game.bench.m_8020_(MINERAL + 1).m_41613_());

        LevelingBenchBlockEntity reloaded = ModBlockEntities.LEVELING_BENCH.get().create(LevelingBenchExample.BENCH_POS, game.benchState);
        reloaded.m_142466_(game.bench.saveWithoutMetadata());

        assertEquals("minecraft:efficiency", reloaded.getSelectedEnchantmentId());
        // Every slot, empty ones included, must match both in item data and in count.
        for (int slot = 0; slot < LevelingBenchBlockEntity.TOTAL_SLOTS; slot++) {
            assertTrue(ItemStack.m_41728_(game.bench.m_8020_(slot), reloaded.m_8020_(slot)));
            assertEquals(game.bench.m_8020_(slot).m_41613_(), reloaded.m_8020_(slot).m_41613_());
        }
    }

    @Test
    void mineralSlotsRefuseOtherItemsAndShiftClickMovesStacksBetweenBenchAndInventory() throws Exception {
        LevelingBenchExample game = new LevelingBenchExample();
        LevelingBenchMenu menu = (LevelingBenchMenu) game.player.f_36096_;
        // The first menu slot after the bench's own is the player's first main inventory slot.
        int inventory = LevelingBenchBlockEntity.TOTAL_SLOTS;
        assertFalse(game.put(MINERAL, stack("minecraft:dirt", 1)));

        game.put(inventory, stack("minecraft:gold_ingot", 20));
        game.put(inventory + 1, stack("minecraft:diamond_sword", 1));
        // Gold ingots are minerals and go to the mineral slots; the sword is not, so it goes to
        // the tool slot.
        menu.m_7648_(game.player, inventory);
        menu.m_7648_(game.player, inventory + 1);
        assertEquals(20, game.bench.m_8020_(MINERAL).m_41613_());
        assertEquals(stack("minecraft:diamond_sword", 1).m_41720_(), game.bench.m_8020_(TOOL).m_41720_());

        // Bench stacks are moved into the player's slots searching from the end, and the last slot
        // the menu adds is hotbar column 8, inventory index 8.
        menu.m_7648_(game.player, MINERAL);
        assertTrue(game.bench.m_8020_(MINERAL).m_41619_());
        // Bench stacks go to the hotbar's last slot first.
        assertEquals(20, game.player.inventory.m_8020_(8).m_41613_());
    }

    @Test
    void aReinforcedDiamondBlockGivesParticlesOnOneDiagonalOnDisplayTicks() throws Exception {
        Level level = new LevelingBenchExample().client.player.m_9236_();
        BlockState state = ModBlocks.REINFORCED_DIAMOND_BLOCK.get().defaultBlockState();

        RandomSource random = new RandomSource(1);
        for (int tick = 0; tick < 50; tick++) {
            state.getBlock().m_214162_(state, level, new BlockPos(3, 70, -2), random);
        }

        assertFalse(level.particles.isEmpty());
        for (Level.Particle particle : level.particles) {
            // Each particle lies where the x and z offsets from the corner at (3, -2) are equal,
            // at x 3.25 or 3.75, so x 3.75 means z -1.25.
            assertEquals(particle.x() - 3, particle.z() + 2, 1e-9);
            assertEquals(0.25, Math.abs(particle.x() - 3.5), 1e-9);
        }
    }
}
