// Stand-in for Minecraft.
package net.minecraft.commands;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.*;
public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> strings, SuggestionsBuilder builder) {
        // Only prefixes match; Minecraft also matches after underscores.
        strings.forEach(string -> { if (string.toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) builder.suggest(string); });
        return builder.buildFuture();
    }
}
