/*
 * Turns the client's current frame into a single upload packet to the server. The screenshot is
 * closed by try-with-resources after its PNG bytes are sent, and an IOException is only logged, so
 * no upload is sent for that UUID.
 */
package de.maxhenkel.camera;

import de.maxhenkel.camera.net.payloads.MessageUploadCustomImagePayload;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.neoforged.neoforge.network.PacketDistributor;

public class ImageTaker {

    /**
     * Uploads what the client shows as PNG, under the UUID that the server chose.
     */
    public static void takeScreenshot(UUID uuid) {
        try (var image = Screenshot.takeScreenshot(Minecraft.getInstance().getMainRenderTarget())) {
            PacketDistributor.sendToServer(new MessageUploadCustomImagePayload(uuid, image.asByteArray()));
        } catch (IOException e) {
            Main.LOGGER.error("[PictureCam] Failed to take image uuid={}", uuid, e);
        }
    }

}
