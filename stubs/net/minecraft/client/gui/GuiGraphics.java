// Stand-in for Minecraft: draws into the frame with Java2D.
package net.minecraft.client.gui;
import java.awt.*;
import java.io.*;
import javax.imageio.*;
import net.minecraft.resources.*;
public record GuiGraphics(Graphics2D graphics) {
    // Textures are read as the game's resource manager reads them: assets/<namespace>/<path>
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try {
            // Missing textures throw here; the game draws a placeholder.
            graphics.drawImage(ImageIO.read(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath())), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public void drawString(Object font, String text, int x, int y, int color, boolean dropShadow) {
        graphics.setColor(new Color(color));
        graphics.drawString(text, x, y + 8);
    }
}
