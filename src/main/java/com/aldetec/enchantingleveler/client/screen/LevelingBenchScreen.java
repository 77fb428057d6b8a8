package com.aldetec.enchantingleveler.client.screen;

import com.aldetec.enchantingleveler.block.LevelingBenchBlockEntity;
import com.aldetec.enchantingleveler.block.LevelingBenchMenu;
import com.aldetec.enchantingleveler.network.ConfirmUpgradeMessage;
import com.aldetec.enchantingleveler.network.ModNetworking;
import com.aldetec.enchantingleveler.points.EnchantmentOrder;
import com.aldetec.enchantingleveler.points.PointsTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

/**
 * Leveling Bench UI:
 * - main panel holding the tool slot, the mineral slots, the player
 * inventory and the points/cost summary
 * - side panel to the left of it listing the slotted tool's enchantments
 * <p>
 * The backdrop is drawn with flat fill calls using vanilla's inventory
 * colours rather than a GUI texture.
 */

public class LevelingBenchScreen extends AbstractContainerScreen<LevelingBenchMenu> {
    /**
     * The side panel sits 4 px left of the main panel, so its left edge is leftPos - 154.
     */
    private static final int SIDE_PANEL_WIDTH = 150;
    private static final int SIDE_PANEL_HEIGHT = 84;

    private static final int MAIN_PANEL_HEIGHT = 166;
    /**
     * Both the row-button loop and the scroll limits assume exactly three rows.
     */
    private static final int VISIBLE_ROWS = 3;

    // Palette matching vanilla's inventory screen.
    private static final int PANEL_FILL = 0xFFC6C6C6;    // inventory panel body
    private static final int PANEL_SHADOW = 0xFF555555;  // outer right/bottom edge
    private static final int PANEL_HIGHLIGHT = 0xFFFFFFFF; // outer top/left edge
    private static final int PANEL_BORDER = 0xFF000000;  // outer 1px border
    private static final int SLOT_BORDER = 0xFF373737;   // vanilla slot shading
    private static final int SLOT_FILL = 0xFF8B8B8B;     // vanilla slot body

    /**
     * One row of the enchantment list: the enchantment, its registry id,
     * the current level and the upgradeable/"atMaxLevel" flags.
     */
    private record EnchantEntry(
            Enchantment enchantment,
            String id,
            int level,
            boolean upgradeable,
            boolean atMaxLevel) {
    }

    /**
     * Holds a copy of the last tool seen, so a stack changed in place is still noticed.
     */
    private ItemStack lastSeenTool = ItemStack.f_41583_;
    private final List<EnchantEntry> allEnchantments = new ArrayList<>();
    private int scrollOffset = 0;

    // Clickable row buttons, relabelled on scroll
    private final List<Button> rowButtons = new ArrayList<>();
    /**
     * Kept parallel to rowButtons, with one entry per visible row and null for a blank row.
     */
    private final List<EnchantEntry> currentRowEntry = new ArrayList<>();


    private Button scrollUpButton;
    private Button scrollDownButton;
    private Button confirmButton;
    private Enchantment selectedEnchantment = null;
    private int selectedLevel = 0;

    public LevelingBenchScreen(LevelingBenchMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Moves the player inventory label's y position.
        this.f_97731_ = 74;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // init can run more than once, so the lists are cleared to keep them at exactly three
        // rows.
        rowButtons.clear();
        currentRowEntry.clear();

        // The panel is placed relative to leftPos, so it must be recomputed each time init runs,
        // for example on resize.
        final int sidePanelX = f_97735_ - SIDE_PANEL_WIDTH - 4;
        final int sidePanelY = f_97736_;

        // Scroll buttons
        scrollUpButton = Button.m_253074_(Component.m_237113_("^"), b -> scroll(-1))
                .m_252987_(sidePanelX + SIDE_PANEL_WIDTH / 2 - 10, sidePanelY + 4, 20, 14)
                .m_253136_();

        scrollDownButton = Button.m_253074_(Component.m_237113_("v"), b -> scroll(1))
                .m_252987_(sidePanelX + SIDE_PANEL_WIDTH / 2 - 10, sidePanelY + 66, 20, 14)
                .m_253136_();
        m_142416_(scrollUpButton);
        m_142416_(scrollDownButton);

        // Enchantment row buttons
        for (int row = 0; row < VISIBLE_ROWS; row++) {
            final int rowIdx = row;
            // Rows start at y+20 and are 14 px high, so they fill y+20 to y+64, which stays clear
            // of the down button at y+66.
            final int y = sidePanelY + 20 + row * 15; // 15 px per row
            currentRowEntry.add(null);

            Button rowButton = Button.m_253074_(Component.m_237113_(""), b -> {
                EnchantEntry entry = currentRowEntry.get(rowIdx);
                if (entry != null && entry.upgradeable()) {
                    selectEnchantment(entry.enchantment(), entry.level());
                }
            }).m_252987_(sidePanelX + 10, y, SIDE_PANEL_WIDTH - 20, 14) // 10px inset on each side
            .m_253136_();

            // Rows are hidden until refreshRowButtons assigns them an entry.
            rowButton.f_93624_ = false;
            m_142416_(rowButton);
            rowButtons.add(rowButton);
        }

        // Confirm button, disabled until an affordable upgrade is selected.
        confirmButton = Button.m_253074_(
                Component.m_237115_("gui.enchanting_leveler.confirm_upgrade"),
                b -> onConfirmClicked()
        ).m_252987_(f_97735_ + 8, f_97736_ + MAIN_PANEL_HEIGHT - 103, 160, 11)
                .m_253136_();
        m_142416_(confirmButton);
        // The button starts inactive and the tick method enables it.
        confirmButton.f_93623_ = false;

        // This rebuilds the labels from the current list after a resize.
        refreshRowButtons();
    }

    private void scroll(int delta) {
        // Example: with 5 entries the largest offset is 2; with 3 or fewer it is 0.
        int max = Math.max(0, allEnchantments.size() - VISIBLE_ROWS);
        scrollOffset = Math.max(0, Math.min(max, scrollOffset + delta));
        refreshRowButtons();
    }

    // Updates each row button from the current scroll position
    private void refreshRowButtons() {
        // Guards against calls made before init has created the buttons.
        if (rowButtons.isEmpty()) return;

        for (int row = 0; row < VISIBLE_ROWS; row++) {
            Button button = rowButtons.get(row);
            int index = scrollOffset + row;

            if (index >= allEnchantments.size()) {
                button.f_93624_ = false;
                currentRowEntry.set(row, null);
                continue;
            }

            EnchantEntry entry = allEnchantments.get(index);
            currentRowEntry.set(row, entry);

            Component label = enchantmentDisplayName(entry.enchantment(), entry.level());
            // Only an upgradeable row can show the "> " marker.
            boolean selected = entry.upgradeable() && entry.enchantment().equals(selectedEnchantment);

            Component display;

            if (entry.upgradeable()) {
                display = selected ? Component.m_237113_("> ").m_7220_(label) : label;
            } else if (entry.atMaxLevel()) {
                display = label.m_6881_()
                        .m_130946_(" ")
                        .m_7220_(Component.m_237115_("gui.enchanting_leveler.max_level"));
            } else {
                // single-level enchantment, can't be upgraded
                display = Component.m_237113_("[X] ").m_7220_(label);
            }

            button.m_93666_(display);
            button.f_93624_ = true;
            // Max-level and single-level rows stay visible but cannot be clicked.
            button.f_93623_ = entry.upgradeable();
        }

        int max = Math.max(0, allEnchantments.size() - VISIBLE_ROWS);
        // The scroll buttons are shown only when the list has more entries than the three visible
        // rows.
        scrollUpButton.f_93624_ = allEnchantments.size() > VISIBLE_ROWS;
        scrollDownButton.f_93624_ = allEnchantments.size() > VISIBLE_ROWS;
        scrollUpButton.f_93623_ = scrollOffset > 0;
        scrollDownButton.f_93623_ = scrollOffset < max;
    }

    private void onConfirmClicked() {
        // Nothing is sent when no enchantment is selected.
        if (selectedEnchantment == null) return;

        ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(selectedEnchantment);
        // An enchantment with no registry id cannot be named in the message, so nothing is sent.
        if (id == null) return;

        // Whether shift is held is sent along with the request.
        ModNetworking.CHANNEL.sendToServer(
                new ConfirmUpgradeMessage(id.toString(), Screen.m_96638_())
        );
        // selection will follow the id when the server's item replacement
        // round-trips back to rebuildEnchantmentList.
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();

        // Re-populate whenever slot 0 has a different stack.
        ItemStack toolStack = this.f_97732_.m_38853_(LevelingBenchBlockEntity.TOOL_SLOT).m_7993_();

        // Compares the stacks including tags, so an enchantment change on the same item also
        // triggers a rebuild.
        if (!ItemStack.m_41728_(toolStack, lastSeenTool)) {
            lastSeenTool = toolStack.m_41777_();
            rebuildEnchantmentList(toolStack);
        }

        // This runs every tick, because the mineral slots can change without the tool changing.
        updateConfirmButtonState();
    }

    /**
     * sum of PointsTable.pointsPerItem * stack count over all
     * ten mineral slots.
     */
    private int currentAvailablePoints() {
        // Example: 3 items worth 40 each plus 2 worth 100 give 320. Empty slots add nothing.
        int total = 0;
        for (int i = LevelingBenchBlockEntity.MINERAL_SLOTS_START;
             i < LevelingBenchBlockEntity.MINERAL_SLOTS_START + LevelingBenchBlockEntity.MINERAL_SLOT_COUNT; i++) {
            Slot slot = this.f_97732_.m_38853_(i);
            ItemStack itemStack = slot.m_7993_();
            if (itemStack.m_41619_()) continue;
            int perItem = PointsTable.pointsPerItem(itemStack.m_41720_());
            total += perItem * itemStack.m_41613_();
        }
        return total;
    }

    private void updateConfirmButtonState() {
        if (confirmButton == null) return;
        if (selectedEnchantment == null) {
            confirmButton.f_93623_ = false;
            return;
        }
        // The cost depends on the enchantment's current level.
        int cost = PointsTable.costForLevel(selectedLevel);
        int pts = currentAvailablePoints();
        confirmButton.f_93623_ = pts >= cost;
    }

    /**
     * Rebuilds the list from the tool's enchantments, keeps the previous
     * selection if the tool still carries it as upgradeable, and falls back
     * to "nothing selected" otherwise.
     */
    private void rebuildEnchantmentList(ItemStack toolStack) {
        Enchantment previousSelection = selectedEnchantment;
        allEnchantments.clear();

        // Takes the stack's enchantments as a map from enchantment to level.
        Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(toolStack);
        for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
            int level = entry.getValue();
            // 255 is treated as the ceiling; a level at or above it cannot be upgraded.
            boolean atMaxLevel = (level >= PointsTable.MAX_LEVEL);
            // An enchantment whose max level is 1 is never upgradeable, at any level.
            boolean upgradeable = (entry.getKey().m_6586_() > 1) && !atMaxLevel;

            ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(entry.getKey());
            // An entry with no id gets an empty id, so it sorts by order and then before any named
            // id.
            String enchantmentId = (id != null) ? id.toString() : "";

            allEnchantments.add(new EnchantEntry(entry.getKey(), enchantmentId, level, upgradeable, atMaxLevel));
        }

        // Sort by EnchantmentOrder, then by id
        allEnchantments.sort(
                Comparator.<EnchantEntry>comparingInt(e -> EnchantmentOrder.orderFor(e.id()))
                        .thenComparing(EnchantEntry::id)
        );

        // The selection is dropped if the enchantment is gone or can no longer be upgraded, and
        // otherwise keeps its new level.
        selectedEnchantment = null;
        selectedLevel = 0;

        if (previousSelection != null) {
            for (EnchantEntry entry : allEnchantments) {
                if (entry.enchantment().equals(previousSelection) && entry.upgradeable()) {
                    selectedEnchantment = entry.enchantment();
                    selectedLevel = entry.level();
                    break;
                }
            }
        }

        int max = Math.max(0, allEnchantments.size() - VISIBLE_ROWS);
        // Clamps the scroll offset after the list shrinks, so the rows do not index past the end.
        scrollOffset = Math.min(scrollOffset, max);
        refreshRowButtons();
    }

    private void selectEnchantment(Enchantment enchantment, int level) {
        this.selectedEnchantment = enchantment;
        this.selectedLevel = level;
        refreshRowButtons();
    }

    // Enchantment's lang key plus a level suffix
    private Component enchantmentDisplayName(Enchantment enchantment, int level) {
        MutableComponent base = Component.m_237115_(enchantment.m_44704_()).m_6881_();
        // Levels 0-10 are written as numerals, with level 0 as an empty suffix; higher levels use
        // digits.
        String levelNumber = (level <= 10) ? toRomanNumeral(level) : String.valueOf(level);
        return base.m_130946_(" " + levelNumber);
    }

    private static String toRomanNumeral(int n) {
        String[] numerals =
                {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        // Anything outside 0-10 falls back to digits, so a negative level cannot throw.
        return (n >= 0 && n < numerals.length) ? numerals[n] : String.valueOf(n);
    }

    /**
     * Vanilla inventory-panel look: 1px black border, light fill, inset
     * shadow/highlight edges.
     */
    private void drawVanillaPanel(GuiGraphics g, int x, int y, int w, int h) {
        // Each fill draws over the previous one, so the border has to be drawn first.
        g.m_280509_(x, y, x + w, y + h, PANEL_BORDER);
        g.m_280509_(x + 1, y + 1, x + w - 1, y + h - 1, PANEL_FILL);
        g.m_280509_(x + 1, y + 1, x + w - 1, y + 2, PANEL_HIGHLIGHT);        // top inset
        g.m_280509_(x + 1, y + 1, x + 2, y + h - 1, PANEL_HIGHLIGHT);        // left inset
        g.m_280509_(x + 1, y + h - 2, x + w - 1, y + h - 1, PANEL_SHADOW);   // bottom inset
        g.m_280509_(x + w - 2, y + 1, x + w - 1, y + h - 1, PANEL_SHADOW);   // right inset
    }

    /**
     * Slot look: 1px outer frame, 16px fill, dark top/left inset, light
     * bottom/right inset. Coordinates are screen-space.
     */
    private void drawSlotBackground(GuiGraphics g, int x, int y) {
        // The frame is 18x18, one pixel larger than the 16x16 slot on every side.
        g.m_280509_(x - 1, y - 1, x + 17, y + 17, SLOT_BORDER);
        g.m_280509_(x, y, x + 16, y + 16, SLOT_FILL);
        g.m_280509_(x, y, x + 16, y + 1, 0xFF565656);          // top inset
        g.m_280509_(x, y, x + 1, y + 16, 0xFF565656);          // left inset
        g.m_280509_(x + 1, y + 15, x + 16, y + 16, 0xFFA8A8A8); // bottom inset
        g.m_280509_(x + 15, y + 1, x + 16, y + 16, 0xFFA8A8A8); // right inset
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_, y = f_97736_;
        // Main inventory panel, then the enchantment side panel just left of it.
        drawVanillaPanel(g, x, y, f_97726_, MAIN_PANEL_HEIGHT);
        // The side panel has the same top edge as the main panel and is placed to its left.
        drawVanillaPanel(g, x - SIDE_PANEL_WIDTH - 4, y, SIDE_PANEL_WIDTH, SIDE_PANEL_HEIGHT);
        // Every menu slot (tool, mineral slots, inventory, hotbar).
        for (Slot slot : this.f_97732_.f_38839_) {
            // Slot coordinates are relative to the GUI, so they are offset by leftPos and topPos.
            drawSlotBackground(g, x + slot.f_40220_, y + slot.f_40221_);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        int pts = currentAvailablePoints();
        int summaryColor;
        Component summary;

        if (selectedEnchantment != null) {
            int cost = PointsTable.costForLevel(selectedLevel);
            // Green text means the points cover the cost; red means they do not.
            summaryColor = (pts >= cost) ? 0xFF008000 : 0xFFAA0000;
            summary = Component.m_237113_(String.format("%,d", pts) + " / " + String.format("%,d", cost) + " (+" + String.format("%,d", pts) + ")");
        } else {
            summary = Component.m_237115_("gui.enchanting_leveler.points")
                    .m_130946_(": " + String.format("%,d", pts));
            summaryColor = 0xFF404040;
        }

        // These are label coordinates relative to the GUI, placed just above the confirm button's
        // y of 63.
        g.m_280614_(f_96547_, summary, 8, 53, summaryColor, false);
    }
}
