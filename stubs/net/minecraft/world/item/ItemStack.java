// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.component.DataComponents.*;
import net.minecraft.network.chat.*;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public boolean isEmpty() { return count <= 0; }
    /**
     * Can return a negative count; Minecraft's gives 0 for an empty stack.
     */
    public int getCount() { return count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return item.getMaxStackSize(this); }
    public ItemStack split(int n) { ItemStack part = copy(); part.count = Math.min(n, count); count -= part.count; return part; }
    public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return isEmpty() ? EMPTY : copy; }
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    /**
     * Ignores any custom name, unlike Minecraft.
     */
    public Component getHoverName() { return Component.translatable(item.descriptionId); }
    public Component getDisplayName() { return getHoverName(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item && a.components.equals(b.components); }
}
