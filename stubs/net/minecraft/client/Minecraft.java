// Stand-in for the game's client: its player, the open screen at a fixed GUI size, and screenshots.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final int SCALE = 2;
    public final Player player;
    public final int width = 500;
    public final int height = 180;
    public Screen screen;

    public Minecraft(BlockPos position) { this.player = new Player(new Level(true), position); }

    /**
     * The old screen gets no removed call, unlike in the game's setScreen.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(width, height);
        }
    }

    /** Renders the screen to a PNG file; returns the texts drawn, in order. */
    public List<String> saveScreenshot(Path file) throws IOException {
        BufferedImage image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_RGB);
        GuiGraphics graphics = new GuiGraphics(image, SCALE);
        screen.render(graphics, -1, -1, 0);
        ImageIO.write(image, "png", file.toFile());
        return graphics.texts;
    }
}
