/*
 * Plays a session with the mod from the outside. The no-argument constructor loads the mod,
 * connects the server player to the channel, places the bench and uses it, so the bench menu is
 * open on the player and its screen on the client. The instance helpers act only through that open
 * menu and screen: put and fill place stacks by menu slot index, and widget, click and clickRow
 * find buttons by their text. tick advances the player and the screen, and main strings all this
 * together from its arguments and prints what each step left.
 */
package com.aldetec.enchantingleveler.example;

import com.aldetec.enchantingleveler.EnchantingLeveler;
import com.aldetec.enchantingleveler.block.LevelingBenchBlockEntity;
import com.aldetec.enchantingleveler.client.EnchantingLevelerClient;
import com.aldetec.enchantingleveler.network.ModNetworking;
import com.aldetec.enchantingleveler.registry.ModBlockEntities;
import com.aldetec.enchantingleveler.registry.ModBlocks;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Example start: plays the game's part around the mod, through the stand-in for Minecraft and Forge in stubs/.
 * Arguments: tool id, its enchantments (id=level,...), minerals (id=count,...), the enchantment to raise, and
 * optionally "max" to hold shift on Confirm.
 */
public final class LevelingBenchExample {
    /**
     * Static so a test can build a second block entity at the same position; the player starts two
     * blocks away along x, and a test closes the menu by moving the player to x 20.
     */
    public static final BlockPos BENCH_POS = new BlockPos(0, 64, 0);
    public final Level level = new Level(false);
    public final Minecraft client = new Minecraft(new BlockPos(2, 64, 0));
    public final ServerPlayer player = new ServerPlayer(level, new BlockPos(2, 64, 0), client);
    public final BlockState benchState;
    public final LevelingBenchBlockEntity bench;

    /** Loads the mod, connects a player, places a Leveling Bench and has the player use it. */
    public LevelingBenchExample() throws Exception {
        // Loading must come before the RegistryObject get calls below, which only work once the
        // mod's registers are filled; connecting lets later sendToServer calls reach this player.
        ModLoader.load(EnchantingLeveler.class, EnchantingLevelerClient.class);
        ModNetworking.CHANNEL.connect(player);
        benchState = ModBlocks.LEVELING_BENCH.get().defaultBlockState();
        level.setBlock(BENCH_POS, benchState);
        // The cast relies on the block here being a LevelingBenchBlock, whose m_142194_ makes a
        // LevelingBenchBlockEntity; the tests compare this object with the menu's container.
        bench = (LevelingBenchBlockEntity) level.m_7702_(BENCH_POS);
        // Uses the block as a main-hand right-click would; LevelingBenchBlock then opens the bench
        // as the player's menu, which the tests find open right after construction.
        benchState.getBlock().m_6227_(benchState, level, BENCH_POS, player, InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    /** The same, then the bench filled as by fill. */
    public LevelingBenchExample(String toolId, String enchantments, String minerals) throws Exception {
        this();
        fill(toolId, enchantments, minerals);
    }

    /**
     * The count goes in unchanged, even above 64; a test shows the bench, not this helper, trims
     * 100 to 64.
     */
    public static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)), count);
    }

    /**
     * Each id=level pair is looked up in the enchantment registry and applied in list order, so
     * "minecraft:efficiency=5,minecraft:unbreaking=3" gives efficiency 5, then unbreaking 3.
     */
    public static ItemStack tool(String id, String enchantments) {
        ItemStack tool = stack(id, 1);
        Map<Enchantment, Integer> levels = new LinkedHashMap<>();
        counts(enchantments).forEach((enchantment, level) ->
            levels.put(BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(enchantment)), level));
        EnchantmentHelper.m_44865_(levels, tool);
        return tool;
    }

    /**
     * Every comma-separated entry needs an '=' and an integer after it, so an empty list or "a=b"
     * throws; spaces are not trimmed, and a repeated id keeps its last count at the place it first
     * appeared.
     */
    private static Map<String, Integer> counts(String list) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String entry : list.split(",")) {
            counts.put(entry.split("=")[0], Integer.parseInt(entry.split("=")[1]));
        }
        return counts;
    }

    // As a click would put it; false when the slot refuses the stack.
    public boolean put(int slot, ItemStack stack) {
        // The index is a menu slot index, with the bench's slots first, from TOOL_SLOT, then the
        // player's inventory and hotbar; the mineral slots take only the minerals tag, so dirt
        // there gives false.
        Slot target = player.f_36096_.m_38853_(slot);
        boolean taken = target.m_5857_(stack);
        if (taken) {
            target.m_5852_(stack);
        }
        return taken;
    }

    /** Puts the tool, then each mineral (id=count,...), into the next bench slot that takes it; returns what none took. */
    public List<ItemStack> fill(String toolId, String enchantments, String minerals) {
        List<ItemStack> stacks = new ArrayList<>(List.of(tool(toolId, enchantments)));
        counts(minerals).forEach((id, count) -> stacks.add(stack(id, count)));
        List<ItemStack> refused = new ArrayList<>();
        // The slot advances only when a stack is taken, so the next stack tries the same slot:
        // with iron_ingot=35,dirt=64 the iron lands in the first mineral slot and the dirt,
        // refused there, is returned. Past the last bench slot the index runs on into the player's
        // inventory slots.
        int slot = LevelingBenchBlockEntity.TOOL_SLOT;
        for (ItemStack stack : stacks) {
            if (put(slot, stack)) {
                slot++;
            } else {
                refused.add(stack);
            }
        }
        tick();
        return refused;
    }

    /**
     * The player goes first, then the screen; the screen is null once the menu closes, as after
     * the player walks away, and is skipped then.
     */
    public void tick() {
        player.tick();
        if (client.screen != null) {
            client.screen.tick();
        }
    }

    /**
     * Takes the first match in renderables order among widgets with f_93624_ set, by substring, so
     * a short text can match a longer label; null when none matches, and an open screen is needed.
     */
    public Button widget(String text) {
        return client.screen.renderables.stream()
            .filter(widget -> widget.f_93624_ && widget.getMessage().getString().contains(text)).findFirst().orElse(null);
    }

    public boolean click(String text) {
        Button widget = widget(text);
        // Clicks the centre, so a button at x 100 that is 20 wide is clicked at x 110.0; false
        // when no widget matches or mouseClicked returns false.
        return widget != null && client.screen.mouseClicked(widget.x + widget.width / 2.0, widget.y + widget.height / 2.0);
    }

    // Scrolls down until the enchantment's row shows.
    public boolean clickRow(String enchantmentId) {
        String row = Component.m_237115_(BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(enchantmentId)).m_44704_()).getString() + " ";
        // Each successful click on a widget containing "v" is followed by a tick; the loop ends
        // once the row shows or such a click fails, and the last click then tells whether the row
        // could be clicked.
        while (widget(row) == null && click("v")) {
            tick();
        }
        return click(row);
    }

    public static final String CONFIRM = "gui.enchanting_leveler.confirm_upgrade";

    public boolean confirm() { return click(Component.m_237115_(CONFIRM).getString()); }

    private void printScreen(String file) throws Exception {
        client.screen.renderables.stream().filter(widget -> widget.f_93624_).forEach(widget -> System.out.println(
            "  [" + (widget.f_93623_ ? "clickable" : "inactive ") + "] " + widget.getMessage().getString()));
        List<String> texts = client.saveScreenshot(Path.of(file));
        // The screen draws its points line last.
        System.out.println("  points line: " + texts.get(texts.size() - 1) + "\n  screen saved to " + file);
    }

    public static void main(String[] args) throws Exception {
        LevelingBenchExample game = new LevelingBenchExample();
        var registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);
        for (int i = 0; i < registries.size(); i++) {
            System.out.println("Registered " + List.of("blocks", "items", "block entity types", "menu types").get(i) + ": "
                + registries.get(i).keySet().stream().filter(id -> id.namespace().equals(EnchantingLeveler.MOD_ID)).toList());
        }
        ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("Creative tab " + tab.location() + ": " + items));
        System.out.println("Used the bench: menu " + game.player.f_36096_.getClass().getSimpleName() + ", screen " + game.client.screen.getClass().getSimpleName());

        System.out.println("Refused by the slots: " + game.fill(args[0], args[1], args[2]));
        System.out.println("Screen before the upgrade:");
        game.printScreen("leveling_bench_before.png");

        // Set before the row is clicked and Confirm pressed; the flag is static, which is why the
        // tests reset it after each one.
        Screen.shiftDown = args.length > 4 && args[4].equals("max");
        System.out.println("Clicked the " + args[3] + " row: " + game.clickRow(args[3]));
        game.tick();
        System.out.println("Confirm active: " + game.widget(Component.m_237115_(CONFIRM).getString()).f_93623_ + ", shift held: " + Screen.shiftDown);
        System.out.println("Clicked Confirm: " + game.confirm());
        game.tick();
        System.out.println("Bench (tool and minerals): " + game.bench.saveWithoutMetadata() + "\nSounds played: " + game.level.sounds);
        System.out.println("Screen after the upgrade:");
        game.printScreen("leveling_bench_after.png");

        // A fresh block entity loaded from the bench's save shows what survives saving; slots 1 to
        // 10 are read as the minerals, right after the tool in slot 0.
        LevelingBenchBlockEntity reloaded = ModBlockEntities.LEVELING_BENCH.get().create(BENCH_POS, game.benchState);
        reloaded.m_142466_(game.bench.saveWithoutMetadata());
        System.out.println("Bench reloaded: selected \"" + reloaded.getSelectedEnchantmentId() + "\", tool " + reloaded.m_8020_(0)
            + " " + reloaded.m_8020_(0).getTag() + ", minerals " + IntStream.range(1, 11).mapToObj(reloaded::m_8020_).toList());

        // Display ticks run on the client's level, where the particles are collected, with one
        // RandomSource shared by all 20 ticks.
        Level clientLevel = game.client.player.m_9236_();
        BlockState diamond = ModBlocks.REINFORCED_DIAMOND_BLOCK.get().defaultBlockState();
        RandomSource random = new RandomSource(20);
        for (int tick = 0; tick < 20; tick++) {
            diamond.getBlock().m_214162_(diamond, clientLevel, new BlockPos(4, 64, 0), random);
        }
        System.out.println("Reinforced Diamond Block, 20 display ticks: " + clientLevel.particles);
    }
}
