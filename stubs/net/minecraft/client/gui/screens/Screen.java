// Stand-in for the game's Screen: widgets, mouse clicks and the shift state that the host sets.
package net.minecraft.client.gui.screens;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
    public static boolean shiftDown;
    /**
     * An AWT font in this stub, whereas the game's screens hold the game's own text renderer.
     */
    protected final Font f_96547_ = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    public final List<Button> renderables = new ArrayList<>();
    protected int width;
    protected int height;

    /**
     * Reads a flag the host sets, unlike the game, which polls the keyboard's shift keys.
     */
    public static boolean m_96638_() { return shiftDown; }

    protected <T extends Button> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    public void tick() {}

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderables.stream().filter(widget -> widget.f_93624_).forEach(widget -> widget.render(graphics, f_96547_));
    }

    /** Presses the visible, active widget under the point, if any. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (Button widget : renderables) {
            if (widget.f_93624_ && widget.f_93623_ && widget.isMouseOver(mouseX, mouseY)) {
                widget.onPress();
                return true;
            }
        }
        return false;
    }
}
