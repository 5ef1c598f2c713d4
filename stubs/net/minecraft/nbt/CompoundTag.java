// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public record CompoundTag(Map<String, Object> tags) {
    public CompoundTag() { this(new HashMap<>()); }
    public void putUUID(String key, UUID value) { tags.put(key, value); }
    public UUID getUUID(String key) { return (UUID) tags.get(key); }
    /**
     * Shallow here; Minecraft also copies nested tags.
     */
    public CompoundTag copy() { return new CompoundTag(new HashMap<>(tags)); }
}
