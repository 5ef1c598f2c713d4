// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.builder.ArgumentBuilder.*;
public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType string() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
    public String parse(String word) throws CommandSyntaxException {
        // Backslash escapes in quotes are kept as typed; Brigadier unescapes them.
        if (word.matches("[\\w.+-]*|\"[^\"]*\"")) return word.replace("\"", "");
        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
    }
}
