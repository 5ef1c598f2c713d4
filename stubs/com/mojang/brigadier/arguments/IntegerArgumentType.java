// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.builder.ArgumentBuilder.*;
public record IntegerArgumentType(int min) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
    public Integer parse(String word) throws CommandSyntaxException {
        // Only one to nine digits pass here; Brigadier accepts any value in int range.
        if (!word.matches("-?\\d{1,9}")) throw new CommandSyntaxException("Invalid integer '" + word + "'");
        if (Integer.parseInt(word) < min) throw new CommandSyntaxException("Integer must not be less than " + min + ", found " + word);
        return Integer.valueOf(word);
    }
}
