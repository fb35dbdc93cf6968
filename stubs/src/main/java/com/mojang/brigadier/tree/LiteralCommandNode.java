// Stand-in for Minecraft 1.14.4 class com.mojang.brigadier.tree.LiteralCommandNode: matches one whole word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(literal, command, requirement);
    }

    @Override
    public boolean parse(StringReader reader, CommandContext<S> context) {
        String input = reader.getString();
        int end = reader.getCursor() + getName().length();
        if (!input.startsWith(getName(), reader.getCursor()) || (end < input.length() && input.charAt(end) != ' ')) {
            // A mismatch returns false here; Brigadier's literal node throws
            // CommandSyntaxException instead.
            return false;
        }
        reader.setCursor(end);
        return true;
    }
}
