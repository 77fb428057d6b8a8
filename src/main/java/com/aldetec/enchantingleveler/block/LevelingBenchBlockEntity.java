/*
 * Keeps one bench's eleven item stacks and a selected enchantment id string, serves the stacks
 * through the Container methods, and saves both into a tag: the stacks through ContainerHelper and
 * the id under "SelectedEnchantment". The MenuProvider side builds a LevelingBenchMenu over this
 * same object, so the menu's slots read and write these stacks.
 */
package com.aldetec.enchantingleveler.block;

import com.aldetec.enchantingleveler.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the state of one Leveling Bench: the slotted tool, the mineral
 * slots that supply points, and the selected enchantment id.
 *
 * Slot layout:
 * - slot 0 is the tool being leveled up.
 * - slots 1-10 are the mineral slots.
 */
public class LevelingBenchBlockEntity extends BlockEntity implements Container, MenuProvider {
    public static final int TOOL_SLOT = 0;
    public static final int MINERAL_SLOTS_START = 1;
    public static final int MINERAL_SLOT_COUNT = 10;
    /**
     * 1 + 10 = 11, so valid slot indices run from 0 to 10.
     */
    public static final int TOTAL_SLOTS = MINERAL_SLOTS_START + MINERAL_SLOT_COUNT;

    /**
     * The list is sized once to TOTAL_SLOTS and the slot methods index it without their own range
     * check, so an index outside 0..10 fails in the list itself.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(TOTAL_SLOTS, ItemStack.f_41583_);
    /**
     * Starts empty and is written and read under the same tag key, so it survives a save and
     * reload.
     */
    private String selectedEnchantmentId = "";

    public LevelingBenchBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LEVELING_BENCH.get(), pos, state);
    }

    public String getSelectedEnchantmentId() {
        return selectedEnchantmentId;
    }

    public void setSelectedEnchantmentId(String id) {
        this.selectedEnchantmentId = id;
        // Calls m_6596_ after the change, as the item mutators below do.
        m_6596_();
    }


    // ---- Container -------------------------------------------------------

    @Override
    public int m_6643_() {
        return TOTAL_SLOTS;
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first non-empty stack, so true means all eleven slots are empty.
        for (ItemStack stack : items) {
            if (!stack.m_41619_())
                return false;
        }
        return true;
    }


    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack result = ContainerHelper.m_18969_(items, slot, amount);
        // m_6596_ runs only when something was actually removed, and m_8016_ below does not call
        // it.
        if (!result.m_41619_())
            m_6596_();

        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        // The stack object itself is stored first, so capping its count here also changes the
        // stored entry.
        if (stack.m_41613_() > m_6893_())
            stack.m_41764_(m_6893_());

        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public void m_6211_() {
        items.clear();
    }


    // ---- Persistence -----------------------------------------------------

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh all-empty list is built before loading, so slots missing from the tag come back
        // empty instead of keeping earlier contents.
        items = NonNullList.m_122780_(TOTAL_SLOTS, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        // The key must match the one written in m_183515_.
        selectedEnchantmentId = tag.m_128461_("SelectedEnchantment");
    }


    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128359_("SelectedEnchantment", selectedEnchantmentId);
    }

    // ---- MenuProvider ----------------------------------------------------

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.enchanting_leveler.leveling_bench");
    }


    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // Passing this lets the menu's slots act directly on this container.
        return new LevelingBenchMenu(containerId, playerInventory, this);
    }
}
