// Stand-in for Minecraft. No world is rendered: without a screen the frame is a plain fill.
package net.minecraft.client;
import java.awt.image.*;
import java.awt.Graphics2D;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.world.entity.player.*;
public class Minecraft {
    // Blaze3D's RenderTarget: the frame
    public record RenderTarget(BufferedImage frame) {}
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public AbstractContainerScreen<?> screen;
    private final RenderTarget mainRenderTarget = new RenderTarget(new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB));
    public static Minecraft getInstance() { return INSTANCE; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
    // Draws the next frame
    public void setScreen(AbstractContainerScreen<?> screen) {
        Graphics2D graphics = mainRenderTarget.frame().createGraphics();
        graphics.clearRect(0, 0, 427, 240);
        // Draws at once here; the game renders screens every frame.
        if ((this.screen = screen) != null) screen.render(new GuiGraphics(graphics), 0, 0, 0);
    }
}
