// Stand-in for Minecraft.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public record CommandSourceStack(ServerPlayer getPlayer, int level) {
    public boolean hasPermission(int required) { return level >= required; }
    public CommandSourceStack withPermission(int level) { return new CommandSourceStack(getPlayer, level); }
    public MinecraftServer getServer() { return getPlayer.server; }
    /**
     * Prints the message to standard output, unlike Minecraft, which sends it to the source.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { System.out.println(message.get().getString()); }
}
