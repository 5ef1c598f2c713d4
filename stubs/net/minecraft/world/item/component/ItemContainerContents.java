// Stand-in for Minecraft.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.world.item.*;
public record ItemContainerContents(List<ItemStack> items) {
    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
    /**
     * Later slots keep their stacks; Minecraft's empties them.
     */
    public void copyInto(List<ItemStack> destination) { for (int i = 0; i < items.size(); i++) destination.set(i, items.get(i).copy()); }
}
