// Stand-in for Minecraft 1.14.4 class net.minecraft.command.arguments.EntityArgument: player selector argument.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<EntitySelector> {
    public static EntityArgument func_197094_d() {
        return new EntityArgument();
    }

    public static Collection<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        List<ServerPlayerEntity> players = context.getArgument(name, EntitySelector.class).selectPlayers(context.getSource());
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            // Only @p, @a, @s or a bare name parse in this stub, while the game also takes @r and
            // @e, [..] filters and UUIDs.
            if (!reader.canRead() || "pas".indexOf(reader.peek()) < 0) {
                throw new CommandSyntaxException("Unknown or missing selector type", reader.getString(), start);
            }
            reader.skip();
        } else if (reader.readUnquotedString().isEmpty()) {
            throw new CommandSyntaxException("Invalid name or UUID", reader.getString(), start);
        }
        return new EntitySelector(reader.getString().substring(start, reader.getCursor()));
    }
}
