// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Item {
    private final int maxStackSize;
    public String descriptionId; // set on registration
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
    public int getMaxStackSize(ItemStack stack) { return maxStackSize; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public static class Properties {
        private int maxStackSize = 64;
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
    }
}
