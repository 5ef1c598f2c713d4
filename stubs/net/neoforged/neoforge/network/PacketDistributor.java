// Stand-in for NeoForge.
package net.neoforged.neoforge.network;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
public class PacketDistributor {
    public static final Map<Object, BiConsumer<Object, Player>> HANDLERS = new HashMap<>();
    /**
     * Handles the payload at once in this process, with no network.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { HANDLERS.get(payload.type()).accept(payload, player); }
    public static void sendToServer(CustomPacketPayload payload) { HANDLERS.get(payload.type()).accept(payload, Minecraft.getInstance().player); }
}
