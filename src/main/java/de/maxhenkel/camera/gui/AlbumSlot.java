/*
 * Album slot that accepts only image items and writes each stack it is given straight into its
 * backing container, logging every placement check and write.
 */
package de.maxhenkel.camera.gui;

import de.maxhenkel.camera.Main;
import de.maxhenkel.camera.items.ImageItem;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AlbumSlot extends Slot {

    public AlbumSlot(Container inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        Main.LOGGER.info("[AlbumSlot] Created slot#{} containerType={} pos=({},{})", index, inventory.getClass().getSimpleName(), x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        // Only ImageItem stacks pass; moveItemStackTo also consults this, so shift-clicks cannot
        // put other items in the album.
        boolean allowed = stack.getItem() instanceof ImageItem;
        Main.LOGGER.info("[AlbumSlot] mayPlace slot#{} item={} itemClass={} count={} allowed={}", getContainerSlot(), stack.getDisplayName().getString(), stack.getItem().getClass().getSimpleName(), stack.getCount(), allowed);
        return allowed;
    }

    @Override
    public void setByPlayer(ItemStack stack) {
        Main.LOGGER.info("[AlbumSlot] setByPlayer slot#{} item={} count={} containerType={}", getContainerSlot(), stack.isEmpty() ? "EMPTY" : stack.getDisplayName().getString(), stack.getCount(), container.getClass().getSimpleName());
        // Writes the stack into the container at this slot's index before the superclass handling
        // runs.
        container.setItem(getContainerSlot(), stack);
        super.setByPlayer(stack);
    }

    @Override
    public void set(ItemStack stack) {
        Main.LOGGER.info("[AlbumSlot] set slot#{} item={} count={}", getContainerSlot(), stack.isEmpty() ? "EMPTY" : stack.getDisplayName().getString(), stack.getCount());
        // Applies the same direct container write to sets that do not come from a player action.
        container.setItem(getContainerSlot(), stack);
        super.set(stack);
    }

}
