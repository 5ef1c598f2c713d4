// Stand-in for Minecraft.
package net.minecraft.server;
import com.mojang.brigadier.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
public record MinecraftServer(Path getServerDirectory, PlayerList getPlayerList, Commands getCommands) {
    public record PlayerList(List<ServerPlayer> getPlayers) {}
    public MinecraftServer(Path directory) { this(directory, new PlayerList(new ArrayList<>()), new Commands(new CommandDispatcher<>())); }
}
