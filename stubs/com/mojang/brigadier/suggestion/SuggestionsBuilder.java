// Stand-in for Brigadier's SuggestionsBuilder: the text after a start index, to complete (completions are not kept).
package com.mojang.brigadier.suggestion;

import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final int start;
    public SuggestionsBuilder(String input, int start) { this.input = input; this.start = start; }
    public String getRemaining() { return input.substring(start); }
    public SuggestionsBuilder suggest(String text) { return this; }
    public Suggestions build() { return new Suggestions(); }
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(build()); }
}
