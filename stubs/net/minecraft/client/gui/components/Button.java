// Stand-in for the game's Button; it is its own builder.
package net.minecraft.client.gui.components;

import java.awt.Font;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    public boolean f_93624_ = true;
    public boolean f_93623_ = true;
    public int x;
    public int y;
    public int width;
    public int height;
    private Component message;
    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button m_253136_() { return this; }

    public Component getMessage() { return message; }

    public void m_93666_(Component message) { this.message = message; }

    /**
     * Only the rectangle is checked here; the game's widget also has to be active and visible
     * before it counts the mouse as over it.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void onPress() { onPress.accept(this); }

    public void render(GuiGraphics graphics, Font font) {
        graphics.m_280509_(x, y, x + width, y + height, f_93623_ ? 0xFF6C6C6C : 0xFF2C2C2C);
        graphics.m_280614_(font, message, x + (width - GuiGraphics.width(font, message.getString())) / 2, y + (height - 8) / 2,
            f_93623_ ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }
}
