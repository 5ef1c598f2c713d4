// Stand-in for Minecraft, and for Blaze3D's NativeImage.
package net.minecraft.client;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
public class Screenshot {
    public record NativeImage(BufferedImage image) implements AutoCloseable {
        public byte[] asByteArray() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        }
        public void close() {}
    }
    public static NativeImage takeScreenshot(Minecraft.RenderTarget target) {
        // The size is fixed at 427 by 240; the game uses the target's own size.
        BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
        image.setData(target.frame().getData());
        return new NativeImage(image);
    }
}
