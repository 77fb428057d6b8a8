// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) { return f_38839_.get(index); }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** Tops up stacks of the same item in slots start to end first, then fills empty slots that take it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.m_7993_();
                boolean fits = pass == 0 ? !here.m_41619_() && ItemStack.m_41728_(here, stack)
                    : here.m_41619_() && slot.m_5857_(stack);
                int amount = Math.min(stack.m_41613_(),
                    Math.min(slot.getMaxStackSize(), stack.m_41720_().getMaxStackSize()) - here.m_41613_());
                if (!fits || amount <= 0) {
                    continue;
                }
                if (pass == 0) {
                    here.m_41764_(here.m_41613_() + amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                } else {
                    // Unlike the game, which stops after placing into its first empty slot, this
                    // pass goes on filling further empty slots while the stack lasts.
                    slot.m_5852_(stack.split(amount));
                }
                moved = true;
            }
        }
        return moved;
    }
}
