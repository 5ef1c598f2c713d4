// Stand-in for Minecraft. The player is the client's too, so menus open with their screens.
package net.minecraft.server.level;
import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.client.event.*;
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerPlayer(MinecraftServer server, String name) { super(name); this.server = server; }
    // Players here are operators
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, 4); }
    public void openMenu(SimpleMenuProvider provider) {
        // Always uses id 1; Minecraft counts ids up.
        containerMenu = provider.menuConstructor().createMenu(1, getInventory(), this);
        Minecraft.getInstance().setScreen(RegisterMenuScreensEvent.create(containerMenu, getInventory(), provider.getDisplayName()));
    }
    public void closeContainer() {
        containerMenu.removed(this);
        // Leaves no menu, where Minecraft falls back to the inventory menu.
        containerMenu = null;
        Minecraft.getInstance().setScreen(null);
    }
}
