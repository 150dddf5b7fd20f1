// Stand-in for Minecraft's SharedSuggestionProvider: filtering suggestions by what was typed.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82967_(String[] candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        // Matches the prefix only; Minecraft also matches after any underscore.
        for (String candidate : candidates) if (candidate.toLowerCase(Locale.ROOT).startsWith(typed)) builder.suggest(candidate);
        return builder.buildFuture();
    }
}
