// Stand-in for Minecraft.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.builder.ArgumentBuilder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument players() { return new EntityArgument(); }
    /**
     * Keeps the whole word as the target, where Minecraft parses full selectors.
     */
    public String parse(String word) { return word; }
    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String target = context.getArgument(name, String.class);
        // @s and @p are the player who runs the command, the nearest player to itself
        List<ServerPlayer> players = target.matches("@[sp]") ? List.of(context.getSource().getPlayer()) : context.getSource().getServer().getPlayerList().getPlayers().stream().filter(player -> target.equals("@a") || player.getName().getString().equals(target)).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
