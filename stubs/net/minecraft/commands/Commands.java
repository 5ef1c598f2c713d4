// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.ArgumentBuilder.*;
import com.mojang.brigadier.builder.*;
public record Commands(CommandDispatcher<CommandSourceStack> getDispatcher) {
    public static ArgumentBuilder<CommandSourceStack> literal(String name) { return ArgumentBuilder.literal(name); }
    public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return ArgumentBuilder.argument(name, type); }
}
