// Stand-in for Minecraft. The screen shows the server's menu: the client factory is unused.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
public class MenuType<T extends AbstractContainerMenu> {
    public MenuType(MenuSupplier<T> constructor, Object requiredFeatures) {}
    public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int id, Inventory inventory); }
}
