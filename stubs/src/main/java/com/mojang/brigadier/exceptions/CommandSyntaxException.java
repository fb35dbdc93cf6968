// Stand-in for Minecraft 1.14.4 class com.mojang.brigadier.exceptions.CommandSyntaxException: command error with its position.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message);
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        if (input == null) {
            return message;
        }
        // Brigadier omits the position for a negative cursor; here substring would throw instead.
        int at = Math.min(cursor, input.length());
        return message + " at position " + at + ": " + (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + "<--[HERE]";
    }
}
