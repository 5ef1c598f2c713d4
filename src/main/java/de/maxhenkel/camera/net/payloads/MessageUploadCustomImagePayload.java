/*
 * Network payload that pairs a UUID with a byte array under the id picturecam:upload_custom_image.
 * The codec writes the UUID and then the length-prefixed bytes. The handler passes both to the
 * packet manager, which stores them for the sending player.
 */
package de.maxhenkel.camera.net.payloads;

import de.maxhenkel.camera.Main;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MessageUploadCustomImagePayload(UUID uuid, byte[] data) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<MessageUploadCustomImagePayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("picturecam", "upload_custom_image"));

    /**
     * Component order in the composite fixes the wire order: the UUID comes first, then the bytes.
     * Reading in the same order gives the constructor its arguments in matching positions.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageUploadCustomImagePayload> CODEC = StreamCodec.composite(
            StreamCodec.of((RegistryFriendlyByteBuf buf, UUID val) -> buf.writeUUID(val), (RegistryFriendlyByteBuf buf) -> buf.readUUID()),
            MessageUploadCustomImagePayload::uuid,
            ByteBufCodecs.BYTE_ARRAY,
            MessageUploadCustomImagePayload::data,
            MessageUploadCustomImagePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(MessageUploadCustomImagePayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            // With no player in the context there is no sender to store the image for, so the
            // bytes are dropped.
            if (player == null) {
                return;
            }
            // The cast requires the context player to be a ServerPlayer, so this handler only
            // works for payloads received on the server side.
            Main.PACKET_MANAGER.storeImageBytes((ServerPlayer) player, payload.uuid(), payload.data());
        });
    }

}
