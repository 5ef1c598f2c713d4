package de.maxhenkel.camera.inventory;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * The 54 images of an album, kept on the album stack itself.
 */
public class AlbumInventory extends SimpleContainer {

    /**
     * The live album stack; contents are written into it, not into a copy.
     */
    private final ItemStack album;

    public AlbumInventory(ItemStack album, RegistryAccess registryAccess) {
        // 54 slots, six rows of nine.
        super(54);
        this.album = album;
        ItemContainerContents contents = album.get(DataComponents.CONTAINER);
        // A new album has no contents yet
        if (contents != null) {
            contents.copyInto(getItems());
        }
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Every change is written back, so the album holds its images whenever the menu closes
        album.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(getItems()));
    }

    @Override
    public boolean stillValid(Player player) {
        // Compared by identity, so the menu is invalid once that exact stack leaves the main hand,
        // even if an equal stack replaces it.
        return player.getMainHandItem() == album;
    }

}
