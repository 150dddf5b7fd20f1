// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses a line, checks requirements, runs and completes it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    public static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(() -> "Unknown or incomplete command");
    public static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(() -> "Incorrect argument for command");
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public RootCommandNode<S> getRoot() { return root; }
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root, parent = root;
        CommandSyntaxException error = null;
        int start = 0;
        while (true) {
            if (node != root) {
                if (!reader.canRead() || reader.peek() != ' ') break;
                reader.skip();
            }
            parent = node;
            start = reader.getCursor();
            if (!reader.canRead()) break;
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader);
                    if (value != null && (!reader.canRead() || reader.peek() == ' ')) {
                        if (child instanceof ArgumentCommandNode) arguments.put(child.getName(), value);
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) { reader.setCursor(start); break; }
            node = next;
            error = null;
        }
        return new ParseResults<>(source, input, arguments, node, reader.getCursor(), error, parent, start);
    }
    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.cursor < parse.input.length()) {
            if (parse.exception != null) throw parse.exception;
            throw (parse.node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).create();
        }
        if (parse.node.getCommand() == null) throw UNKNOWN_COMMAND.create();
        return parse.node.getCommand().run(new CommandContext<>(parse.source, parse.arguments, parse.input));
    }
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        CommandContext<S> context = new CommandContext<>(parse.source, parse.arguments, parse.input);
        List<String> result = new ArrayList<>();
        for (CommandNode<S> child : parse.suggestNode.getChildren()) {
            if (!child.canUse(parse.source)) continue;
            SuggestionsBuilder builder = new SuggestionsBuilder(parse.input, parse.suggestStart);
            try {
                if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    Suggestions found = (argument.getCustomSuggestions() != null ? argument.getCustomSuggestions().getSuggestions(context, builder) : argument.getType().listSuggestions(context, builder)).join();
                    for (String text : found.getList()) if (!result.contains(text)) result.add(text);
                } else if (child.getName().toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase())) {
                    result.add(child.getName());
                }
            } catch (CommandSyntaxException ignored) {
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(parse.suggestStart, result));
    }
}
