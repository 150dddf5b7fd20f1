// Stand-in for Brigadier's CommandSyntaxException: a command error with its message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;
    public CommandSyntaxException(CommandExceptionType type, Message message) { super(message.getString(), null, false, false); this.message = message; }
    public Message getRawMessage() { return message; }
}
