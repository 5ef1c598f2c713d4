// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> type;
    /**
     * Drops the id, which Minecraft keeps as the container id.
     */
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
    public MenuType<?> getType() { return type; }
    /**
     * Returns nothing and sets no slot index, unlike Minecraft.
     */
    protected void addSlot(Slot slot) { slots.add(slot); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Does nothing; Minecraft's gives back the carried stack.
     */
    public void removed(Player player) {}
    // Merges onto equal stacks first, then places into empty slots that take the stack
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int count = stack.getCount();
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.getItem();
                int room = Math.min(stack.getCount(), stack.getMaxStackSize() - target.getCount());
                if (pass == 1 && target.isEmpty() && slot.mayPlace(stack)) slot.setByPlayer(stack.split(room));
                if (pass == 1 || target.isEmpty() || !ItemStack.isSameItemSameComponents(stack, target)) continue;
                target.grow(room);
                stack.shrink(room);
                slot.setChanged();
            }
        }
        return stack.getCount() < count;
    }
}
