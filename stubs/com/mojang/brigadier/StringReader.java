// Stand-in for Brigadier's StringReader: a cursor over a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class StringReader {
    private static final SimpleCommandExceptionType UNCLOSED = new SimpleCommandExceptionType(() -> "Unclosed quoted string");
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public String getRemaining() { return string.substring(cursor); }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    /**
     * Reads up to a space or double quote; Brigadier stops at any character other than letters,
     * digits and _ - . +.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ' && peek() != '"') skip();
        return string.substring(start, cursor);
    }
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"') return readUnquotedString();
        skip();
        StringBuilder out = new StringBuilder();
        while (canRead()) {
            char c = peek(); skip();
            // A backslash escapes any character here, where Brigadier accepts only a quote or
            // backslash after it, and single quotes open no string.
            if (c == '\\' && canRead()) { out.append(peek()); skip(); }
            else if (c == '"') return out.toString();
            else out.append(c);
        }
        throw UNCLOSED.create();
    }
}
