// Stand-in for Minecraft 1.14.4 class com.mojang.brigadier.tree.RootCommandNode: the tree's root, never parsed.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super("", null, s -> true);
    }

    @Override
    public boolean parse(StringReader reader, CommandContext<S> context) {
        return false;
    }
}
