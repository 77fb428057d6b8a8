// Stand-in for the game's GuiGraphics, drawing on a java.awt image with a java.awt font.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final Graphics2D graphics;
    public final List<String> texts = new ArrayList<>();

    public GuiGraphics(BufferedImage image, int scale) {
        graphics = image.createGraphics();
        graphics.scale(scale, scale);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The shadow flag is ignored here, while the game's GuiGraphics draws a drop shadow under the
     * text when it is true.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        texts.add(string);
        graphics.setFont(font);
        graphics.setColor(new Color(color, true));
        graphics.drawString(string, x, y + 7);
        return x + width(font, string);
    }

    public static int width(Font font, String text) {
        return (int) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, true, true)).getWidth());
    }

    public void translate(int x, int y) { graphics.translate(x, y); }
}
