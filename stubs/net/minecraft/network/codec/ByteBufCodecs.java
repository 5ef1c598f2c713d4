// Stand-in for Minecraft.
package net.minecraft.network.codec;
import net.minecraft.network.*;
public interface ByteBufCodecs {
    StreamCodec<RegistryFriendlyByteBuf, byte[]> BYTE_ARRAY = StreamCodec.of(RegistryFriendlyByteBuf::writeByteArray, RegistryFriendlyByteBuf::readByteArray);
}
