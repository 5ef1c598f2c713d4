// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;
import java.util.*;
public record Suggestions(List<Suggestion> getList) {
    public record Suggestion(String getText) {}
}
