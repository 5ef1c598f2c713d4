/*
 * Server end of an upload: writes the received bytes to a file named by the UUID, then hands the
 * player an image item whose custom data carries that UUID.
 */
package de.maxhenkel.camera.net;

import de.maxhenkel.camera.Main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class PacketManager {

    /**
     * Saves the bytes as picturecam_images/&lt;uuid&gt;.png and gives the player an image of that file.
     */
    public void storeImageBytes(ServerPlayer player, UUID uuid, byte[] data) {
        Path file = player.server.getServerDirectory().resolve("picturecam_images").resolve(uuid + ".png");
        try {
            Files.createDirectories(file.getParent());
            // With no open options, Files.write creates or truncates the file, so a repeated UUID
            // replaces the earlier picture.
            Files.write(file, data);
        } catch (IOException e) {
            Main.LOGGER.error("[PictureCam] Failed to store image {}", file, e);
            // Returning here means a failed write gives no item.
            return;
        }
        CompoundTag tag = new CompoundTag();
        tag.putUUID("image_id", uuid);
        ItemStack image = new ItemStack(Main.IMAGE.get(), 1);
        image.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        // NeoForge puts the item into the inventory and drops whatever does not fit at the player.
        ItemHandlerHelper.giveItemToPlayer(player, image);
    }

}
