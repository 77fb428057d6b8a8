package com.aldetec.enchantingleveler.block;

import com.aldetec.enchantingleveler.registry.ModMenus;
import com.aldetec.enchantingleveler.registry.ModTags;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu over a bench's container: the tool slot, the mineral slots, then the player's 27 inventory
 * slots and 9 hotbar slots.
 */
public class LevelingBenchMenu extends AbstractContainerMenu {
    /**
     * Exclusive end of the player slots: the bench slots come first, then 27 inventory and 9
     * hotbar slots.
     */
    private static final int PLAYER_SLOTS_END = LevelingBenchBlockEntity.TOTAL_SLOTS + 36;

    private final Container bench;

    // The client's copy, whose slots the server fills.
    public LevelingBenchMenu(int containerId, Inventory playerInventory) {
        // A blank container of the bench's size, so slot indices line up with the server's menu.
        this(containerId, playerInventory, new SimpleContainer(LevelingBenchBlockEntity.TOTAL_SLOTS));
    }

    public LevelingBenchMenu(int containerId, Inventory playerInventory, Container bench) {
        super(ModMenus.LEVELING_BENCH.get(), containerId);
        this.bench = bench;

        // The tool and two rows of five minerals stay above the points line at y 53.
        m_38897_(new Slot(bench, LevelingBenchBlockEntity.TOOL_SLOT, 26, 22));
        for (int i = 0; i < LevelingBenchBlockEntity.MINERAL_SLOT_COUNT; i++) {
            // Column i % 5 and row i / 5; e.g. i = 7 sits at x 116, y 32.
            m_38897_(new Slot(bench, LevelingBenchBlockEntity.MINERAL_SLOTS_START + i, 80 + (i % 5) * 18, 12 + (i / 5) * 20) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    // Only tagged minerals go in; the tool slot above is a plain Slot and takes
                    // anything.
                    return stack.m_204117_(ModTags.LEVELING_BENCH_MINERALS);
                }
            });
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indices 9 to 35 are the main rows and 0 to 8 the hotbar; the order of
                // adding fixes the menu indices.
                m_38897_(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    public Container getBenchContainer() {
        return bench;
    }

    @Override
    public boolean m_6875_(Player player) {
        return bench.m_6542_(player);
    }

    /**
     * Shift-click: a bench stack goes to the player's inventory; an inventory stack goes to the
     * mineral slots if it is a mineral, else to the tool slot.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // The copy, taken before the move, is what gets returned; an empty return means nothing
        // moved.
        ItemStack original = stack.m_41777_();
        boolean moved;
        if (index < LevelingBenchBlockEntity.TOTAL_SLOTS) {
            // Reverse order fills the hotbar's last slot first.
            moved = m_38903_(stack, LevelingBenchBlockEntity.TOTAL_SLOTS, PLAYER_SLOTS_END, true);
        } else if (stack.m_204117_(ModTags.LEVELING_BENCH_MINERALS)) {
            moved = m_38903_(stack, LevelingBenchBlockEntity.MINERAL_SLOTS_START, LevelingBenchBlockEntity.TOTAL_SLOTS, false);
        } else {
            moved = m_38903_(stack, LevelingBenchBlockEntity.TOOL_SLOT, LevelingBenchBlockEntity.TOOL_SLOT + 1, false);
        }
        if (!moved) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return original;
    }
}
