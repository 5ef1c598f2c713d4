// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;
import java.util.*;
import java.util.concurrent.*;
public class SuggestionsBuilder {
    private final String remaining;
    private final List<Suggestions.Suggestion> result = new ArrayList<>();
    public SuggestionsBuilder(String input, int start) { remaining = input.substring(start).toLowerCase(Locale.ROOT); }
    public String getRemainingLowerCase() { return remaining; }
    public void suggest(String text) { result.add(new Suggestions.Suggestion(text)); }
    /**
     * Brigadier sorts and deduplicates these; here they keep insertion order.
     */
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(result)); }
}
