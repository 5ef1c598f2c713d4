/*
 * Lets a held album open its menu. Only a main-hand use goes on, and only the server side opens
 * the menu, which the game then shows on the client. The menu is titled with the album stack's
 * hover name.
 */
package de.maxhenkel.camera.items;

import de.maxhenkel.camera.gui.AlbumInventoryContainer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AlbumItem extends Item {

    public AlbumItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack album = player.getItemInHand(hand);
        // The menu reads the album from the main hand, so an album in the other hand does not open
        if (hand != InteractionHand.MAIN_HAND) {
            return InteractionResultHolder.pass(album);
        }
        if (player instanceof ServerPlayer serverPlayer) {
            // The provider ignores its player argument and builds the menu from the window id and
            // the player's inventory alone.
            serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new AlbumInventoryContainer(id, inventory), album.getHoverName()));
        }
        return InteractionResultHolder.success(album);
    }

}
