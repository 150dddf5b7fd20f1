// Stand-in for Brigadier's ParseResults: how far a command line matched the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.Map;

public class ParseResults<S> {
    final S source;
    final String input;
    final Map<String, Object> arguments;
    final CommandNode<S> node;
    final int cursor;
    /**
     * Holds one error only, where Brigadier's ParseResults keeps a map of errors by node.
     */
    final CommandSyntaxException exception;
    ParseResults(S source, String input, Map<String, Object> arguments, CommandNode<S> node, int cursor, CommandSyntaxException exception) {
        this.source = source; this.input = input; this.arguments = arguments; this.node = node; this.cursor = cursor;
        this.exception = exception;
    }
    public S getSource() { return source; }
}
