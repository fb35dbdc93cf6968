/*
 * Registers a sleepymagic sockets set command that takes a socket count and a set of player
 * targets. For each target whose held stack's item implements ISocketed, it writes that count onto
 * the stack through CustomSocketableHelper.
 */
package moe.tallazo.sleepymagic.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import moe.tallazo.sleepymagic.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.socket.ISocketed;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;

public class SocketsComand 
{
	public static void register(CommandDispatcher<CommandSource> dispatcher) 
	{
		// Only sources that pass the level 2 check on func_197034_c can see or run any part of
		// this command tree.
		dispatcher.register(Commands.func_197057_a("sleepymagic").requires((commandSender) -> {
            return commandSender.func_197034_c(2);
         })
         .then(Commands.func_197057_a("sockets")
		.then(Commands.func_197057_a("set")
		 			.then(Commands.func_197056_a("count", IntegerArgumentType.integer(0, ISocketed.MAX_SOCKETS))
		 					.then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
		 							.executes((context) -> {
		 								return setSockets(EntityArgument.func_197090_e(context, "targets"),IntegerArgumentType.getInteger(context, "count"));
		 				}))))));
	}

	
	private static int setSockets(Collection<ServerPlayerEntity> targets, int count) throws CommandSyntaxException 
	{
		for (ServerPlayerEntity serverplayerentity : targets) 
		{
			if(serverplayerentity.func_184614_ca().func_77973_b() instanceof ISocketed)
			{
				CustomSocketableHelper.setSockets(serverplayerentity.func_184614_ca(), count);
			}
		}
		// Returns the number of targets, which also counts players whose stack was skipped.
		return targets.size();
	}
}
