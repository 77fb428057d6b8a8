// Stand-in for the game's AbstractContainerScreen: a centred 176 x 166 image over a menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int imageHeight = 166;
    protected int f_97731_ = imageHeight - 94;
    protected int f_97735_;
    protected int f_97736_;

    /**
     * Keeps only the menu; the game's screen also keeps the title and the player's inventory.
     */
    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { this.f_97732_ = menu; }

    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - imageHeight) / 2;
    }

    @Override
    public void tick() { m_181908_(); }

    protected void m_181908_() {}

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.translate(f_97735_, f_97736_);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }
}
