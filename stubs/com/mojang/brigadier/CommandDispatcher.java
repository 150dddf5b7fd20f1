// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses a line, checks requirements and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    public static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(() -> "Unknown or incomplete command");
    public static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(() -> "Incorrect argument for command");
    private final RootCommandNode<S> root = new RootCommandNode<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }
    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        CommandSyntaxException error = null;
        int start = 0;
        while (true) {
            if (node != root) {
                if (!reader.canRead() || reader.peek() != ' ') break;
                reader.skip();
            }
            start = reader.getCursor();
            if (!reader.canRead()) break;
            CommandNode<S> next = null;
            // The first usable child that parses and ends at a space or the line's end is taken;
            // Brigadier parses every relevant child and keeps the best result, while this stub
            // never does.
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
                    // Only the last child's error is kept, and it is dropped once any child
                    // matches.
                    error = e;
                }
            }
            if (next == null) { reader.setCursor(start); break; }
            node = next;
            error = null;
        }
        return new ParseResults<>(source, input, arguments, node, reader.getCursor(), error);
    }
    public int execute(String input, S source) throws CommandSyntaxException { return execute(parse(input, source)); }
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.cursor < parse.input.length()) {
            if (parse.exception != null) throw parse.exception;
            throw (parse.node == root ? UNKNOWN_COMMAND : UNKNOWN_ARGUMENT).create();
        }
        if (parse.node.getCommand() == null) throw UNKNOWN_COMMAND.create();
        return parse.node.getCommand().run(new CommandContext<>(parse.source, parse.arguments));
    }
}
