// Stand-in for NeoForge: a payload crosses as bytes through its codec.
package net.neoforged.neoforge.network.event;
import static net.neoforged.neoforge.network.PacketDistributor.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.neoforged.neoforge.network.handling.*;
public class RegisterPayloadHandlersEvent {
    /**
     * version is ignored here; NeoForge checks it against the other side.
     */
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
    // Client and server are one process here, so both directions take the same way
    public static class PayloadRegistrar {
        public <T> PayloadRegistrar playToClient(Object type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { return playToServer(type, codec, handler); }
        public <T> PayloadRegistrar playToServer(Object type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
            HANDLERS.put(type, (payload, player) -> {
                RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
                codec.encode(buffer, (T) payload);
                buffer.buffer.flip();
                handler.accept(codec.decode(buffer), () -> player);
            });
            return this;
        }
    }
}
