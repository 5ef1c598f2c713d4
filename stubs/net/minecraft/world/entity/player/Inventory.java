// Stand-in for Minecraft: 36 slots, the hotbar first.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory extends SimpleContainer {
    public final Player player;
    public int selected;
    /**
     * Minecraft also has armor and offhand slots.
     */
    public Inventory(Player player) { super(36); this.player = player; }
    public ItemStack getSelected() { return getItem(selected); }
    public Component getDisplayName() { return Component.literal("Inventory"); }
    // Stacks onto equal stacks first, then fills free slots
    public void add(ItemStack stack) {
        for (ItemStack slot : getItems()) {
            if (slot.isEmpty() || !ItemStack.isSameItemSameComponents(slot, stack)) continue;
            int room = Math.min(stack.getCount(), stack.getMaxStackSize() - slot.getCount());
            slot.grow(room);
            stack.shrink(room);
        }
        for (int i = 0; i < 36 && !stack.isEmpty(); i++) if (getItem(i).isEmpty()) setItem(i, stack.split(stack.getMaxStackSize()));
    }
}
