// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Player {
    private final Component name;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    protected Player(String name) { this.name = Component.literal(name); }
    public Component getName() { return name; }
    public Inventory getInventory() { return inventory; }
    /**
     * A new level each call.
     */
    public Level level() { return new Level(); }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    /**
     * The off hand is always empty here, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : ItemStack.EMPTY; }
}
