// Stand-in for Brigadier: the builders are the tree's nodes too.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.function.*;
public class ArgumentBuilder<S> {
    public interface ArgumentType<T> { T parse(String word) throws CommandSyntaxException; }
    public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
    public final String name;
    public final ArgumentType<?> type; // null for a literal
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    public BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions;
    private ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    public static <S> ArgumentBuilder<S> literal(String name) { return new ArgumentBuilder<>(name, null); }
    public static <S> ArgumentBuilder<S> argument(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    /**
     * Brigadier offers suggests only on argument nodes and uses the returned future; here any node
     * takes it and the result is ignored.
     */
    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> provider) { suggestions = provider; return this; }
}
