// Stand-in for NeoForge, and for Minecraft's MenuScreens.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class RegisterMenuScreensEvent {
    private static final Map<MenuType<?>, ScreenConstructor<AbstractContainerMenu>> SCREENS = new HashMap<>();
    public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> factory) { SCREENS.put(type, (ScreenConstructor<AbstractContainerMenu>) factory); }
    /**
     * An unregistered type throws here; Minecraft's MenuScreens logs a warning instead.
     */
    public static AbstractContainerScreen<?> create(AbstractContainerMenu menu, Inventory inventory, Component title) { return SCREENS.get(menu.getType()).create(menu, inventory, title); }
    public interface ScreenConstructor<M extends AbstractContainerMenu> { AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title); }
}
