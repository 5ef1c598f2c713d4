// Stand-in for Brigadier: walks a line word by word down the tree.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.builder.ArgumentBuilder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = ArgumentBuilder.literal("");
    public void register(ArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        // Unlike Brigadier, which reads the line with a StringReader, this splits the line at
        // single spaces, so a quoted argument that holds a space never parses.
        Command<S> command = walk(input.split(" ", -1), 0, context).command;
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return command.run(context);
    }
    // Follows all words but the last `open` ones, each into the first child it fits
    private ArgumentBuilder<S> walk(String[] words, int open, CommandContext<S> context) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        next: for (int i = 0; i < words.length - open; i++) {
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(context.getSource()) || child.type == null && !child.name.equals(words[i])) continue;
                if (child.type != null) context.arguments().put(child.name, child.type.parse(words[i]));
                node = child;
                continue next;
            }
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node;
    }
    // The last word of the line is the one being typed
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // Brigadier takes ParseResults here, not a raw string.
        String[] words = input.split(" ", -1);
        SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1], 0);
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        for (ArgumentBuilder<S> child : walk(words, 1, context).children) {
            if (child.type == null && child.name.startsWith(builder.getRemainingLowerCase())) builder.suggest(child.name);
            if (child.suggestions != null) child.suggestions.apply(context, builder);
        }
        return builder.buildFuture();
    }
}
