/*
 * Starts a picture: on the server, each use sends the user's client a take-image payload with a
 * new random UUID, and the client's upload carries that UUID back. Nothing is consumed and there
 * is no cooldown.
 */
package de.maxhenkel.camera.items;

import de.maxhenkel.camera.net.payloads.MessageTakeImagePayload;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class CameraItem extends Item {

    public CameraItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The server picks the image UUID and asks the client for a picture of its screen
        if (player instanceof ServerPlayer serverPlayer) {
            PacketDistributor.sendToPlayer(serverPlayer, new MessageTakeImagePayload(UUID.randomUUID()));
        }
        // Success is returned on both sides, including the client, where no packet is sent.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }

}
