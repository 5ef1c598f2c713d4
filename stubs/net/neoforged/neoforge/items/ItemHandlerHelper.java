// Stand-in for NeoForge.
package net.neoforged.neoforge.items;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class ItemHandlerHelper {
    // What does not fit into the inventory is dropped at the player
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        String item = "x " + stack.getHoverName().getString() + " to " + player.getName().getString();
        int count = stack.getCount();
        player.getInventory().add(stack);
        // Nothing is dropped here; NeoForge spawns the rest at the player.
        System.out.println("Given " + (count - stack.getCount()) + item + (stack.isEmpty() ? "" : ", dropped " + stack.getCount()));
    }
}
