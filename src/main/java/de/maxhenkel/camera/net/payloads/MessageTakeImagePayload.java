/*
 * Network payload that carries one UUID under the id picturecam:take_image. Its codec writes and
 * reads that UUID. On receipt, the handler logs the UUID and asks ImageTaker to take a screenshot
 * tagged with it.
 */
package de.maxhenkel.camera.net.payloads;

import de.maxhenkel.camera.ImageTaker;
import de.maxhenkel.camera.Main;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MessageTakeImagePayload(UUID uuid) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<MessageTakeImagePayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("picturecam", "take_image"));

    /**
     * The codec serialises only the uuid component with writeUUID and readUUID, then rebuilds the
     * record through its canonical constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageTakeImagePayload> CODEC = StreamCodec.composite(
            StreamCodec.of((RegistryFriendlyByteBuf buf, UUID val) -> buf.writeUUID(val), (RegistryFriendlyByteBuf buf) -> buf.readUUID()),
            MessageTakeImagePayload::uuid,
            MessageTakeImagePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(MessageTakeImagePayload payload, IPayloadContext context) {
        // The log and screenshot are queued with enqueueWork so they run on the game's main
        // thread, not inside the network callback.
        context.enqueueWork(() -> {
            Main.LOGGER.info("[PictureCam] Client received take image payload uuid={}", payload.uuid());
            ImageTaker.takeScreenshot(payload.uuid());
        });
    }

}
