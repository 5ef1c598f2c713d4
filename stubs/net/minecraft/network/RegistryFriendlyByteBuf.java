// Stand-in for Minecraft.
package net.minecraft.network;
import java.nio.*;
import java.util.*;
public class RegistryFriendlyByteBuf {
    public final ByteBuffer buffer = ByteBuffer.allocate(1 << 22);
    public void writeUUID(UUID uuid) { buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()); }
    public UUID readUUID() { return new UUID(buffer.getLong(), buffer.getLong()); }
    /**
     * Writes a four-byte length, where Minecraft writes a VarInt.
     */
    public void writeByteArray(byte[] array) { buffer.putInt(array.length).put(array); }
    public byte[] readByteArray() { byte[] array = new byte[buffer.getInt()]; buffer.get(array); return array; }
}
