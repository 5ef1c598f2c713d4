/*
 * Defines the menu for a photo album: 54 album slots in a 6 by 9 grid, then the 27 main player
 * inventory slots, then the 9 hotbar slots. Menu indices 0-53 are therefore album, 54-80 main
 * inventory and 81-89 hotbar. Each constructor stores the album container before calling
 * setupSlots, which reads that field. Shift-clicks move stacks between the album range and the
 * player range. Closing the menu copies the album slots back into the album container and marks it
 * changed.
 */
package de.maxhenkel.camera.gui;

import de.maxhenkel.camera.Main;
import de.maxhenkel.camera.inventory.AlbumInventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class AlbumInventoryContainer extends AbstractContainerMenu {

    /**
     * Backing store for the 54 album slots: either an AlbumInventory built from the held item or
     * an empty SimpleContainer.
     */
    private Container albumInventory;

    public AlbumInventoryContainer(int id, Container playerInventory, Container albumInventory) {
        super(Main.ALBUM_INVENTORY_CONTAINER.get(), id);
        this.albumInventory = albumInventory;
        Main.LOGGER.info("[Album] Container created via 3-arg explicit constructor, albumInventory type={}", albumInventory.getClass().getSimpleName());
        setupSlots(playerInventory);
    }

    // Builds the album from the item held in the player's main hand
    public AlbumInventoryContainer(int id, Inventory playerInventory) {
        super(Main.ALBUM_INVENTORY_CONTAINER.get(), id);
        this.albumInventory = new AlbumInventory(playerInventory.player.getMainHandItem(), playerInventory.player.level().registryAccess());
        Main.LOGGER.info("[Album] Container created via 2-arg Inventory constructor, albumInventory type={}", albumInventory.getClass().getSimpleName());
        setupSlots(playerInventory);
    }

    private void setupSlots(Container playerInventory) {
        final int ALBUM_X = 14;
        final int ALBUM_Y = 14;
        final int PLAYER_X = 14;
        final int PLAYER_Y = 138;
        final int HOTBAR_Y = 192;

        for (int albumRow = 0; albumRow < 6; albumRow++) {
            for (int albumCol = 0; albumCol < 9; albumCol++) {
                // Album container index equals menu index; row 2, column 3 gives 3 + 2 * 9 = 21,
                // drawn at x 14 + 54 = 68, y 14 + 36 = 50.
                addSlot(new AlbumSlot(albumInventory, albumCol + albumRow * 9, ALBUM_X + albumCol * 18, ALBUM_Y + albumRow * 18));
            }
        }

        for (int playerRow = 0; playerRow < 3; playerRow++) {
            for (int playerColumn = 0; playerColumn < 9; playerColumn++) {
                // The +9 skips the hotbar in the player container, so row 0 covers container
                // indices 9-17 drawn at y 138.
                addSlot(new Slot(playerInventory, playerColumn + playerRow * 9 + 9, PLAYER_X + playerColumn * 18, PLAYER_Y + playerRow * 18));
            }
        }

        for (int k = 0; k < 9; ++k) {
            // The hotbar uses player container indices 0-8 on its own row at y 192.
            this.addSlot(new Slot(playerInventory, k, PLAYER_X + k * 18, HOTBAR_Y));
        }

    }

    // Uses an empty 54-slot container in place of the album
    public AlbumInventoryContainer(int id, Container playerInventory) {
        this(id, playerInventory, new SimpleContainer(54));
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotNum) {
        ItemStack stack = ItemStack.EMPTY;
        Slot slot = slots.get(slotNum);
        if (slot != null && slot.hasItem()) {
            ItemStack slotStack = slot.getItem();
            // The copy taken before moving is returned so the caller sees what the slot held;
            // returning EMPTY signals that nothing moved.
            stack = slotStack.copy();
            Main.LOGGER.info("[Album] quickMoveStack index={} fromSlot={} item={}", slotNum, slotNum < 54 ? "album" : "player", slotStack.getDisplayName().getString());
            if (slotNum < 54) {
                // Album stacks go to menu slots 54 onward, filled from the end, so the hotbar is
                // tried first.
                if (!moveItemStackTo(slotStack, 54, slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else {
                // Player stacks can only land in album slots whose mayPlace accepts them, which
                // AlbumSlot limits to image items.
                if (!moveItemStackTo(slotStack, 0, 54, false)) {
                    Main.LOGGER.info("[Album] quickMoveStack moveItemStackTo FAILED!");
                    return ItemStack.EMPTY;
                }
            }

            // A fully moved stack clears the source slot; a partial move only flags the slot as
            // changed.
            if (slotStack.isEmpty()) {
                slot.setByPlayer(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
            Main.LOGGER.info("[Album] quickMoveStack completed");
        }

        return stack;
    }

    @Override
    public boolean stillValid(Player player) {
        return albumInventory.stillValid(player);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        Main.LOGGER.info("[Album] Container removed - forcing save. albumInventory type={}", albumInventory.getClass().getSimpleName());
        // Sync all slots back to container before removing
        for (int i = 0; i < 54; i++) {
            Slot slot = slots.get(i);
            if (slot.hasItem()) {
                ItemStack slotItem = slot.getItem();
                albumInventory.setItem(i, slotItem.copy());
                Main.LOGGER.info("[Album] Synced slot#{} item={} to container", i, slotItem.getDisplayName().getString());
            }
        }
        // Mark as changed to trigger save
        albumInventory.setChanged();
        // Force player inventory update
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.getInventory().setChanged();
            Main.LOGGER.info("[Album] Marked player inventory as changed");
        }
    }
}
