// Stand-in for Minecraft 1.14.4 class com.mojang.brigadier.CommandDispatcher: command tree that parses and runs input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CommandDispatcher<S> {
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
                }
                reader.skip();
            }
            List<CommandNode<S>> options = new ArrayList<>(node.getChildren());
            options.sort(Comparator.comparing((CommandNode<S> c) -> c instanceof ArgumentCommandNode));
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            // Brigadier's own dispatcher parses every relevant child, keeps the best parse and
            // follows redirects and forks. This stub instead commits to the first usable child
            // that parses up to a space or the end of input, trying literals before arguments.
            for (CommandNode<S> child : options) {
                if (!child.canUse(source)) {
                    continue;
                }
                int start = reader.getCursor();
                try {
                    if (child.parse(reader, context)) {
                        if (!reader.canRead() || reader.peek() == ' ') {
                            next = child;
                            break;
                        }
                        error = new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
                reader.setCursor(start);
            }
            if (next == null) {
                throw error != null ? error : new CommandSyntaxException(UNKNOWN, input, reader.getCursor());
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException(UNKNOWN, input, reader.getCursor());
        }
        return node.getCommand().run(context);
    }
}
