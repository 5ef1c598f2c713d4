// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class Registries {
    /**
     * All keys compare equal, unlike Minecraft's.
     */
    public record Key<T>() {}
    public static final Key<Item> ITEM = new Key<>();
    public static final Key<MenuType<?>> MENU = new Key<>();
}
