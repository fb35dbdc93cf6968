/*
 * Owns one network channel registered under ModData.Loc("main"), which accepts peers only when
 * their protocol string equals "1". register binds MessageMana to ID 0 with its encode, decode and
 * handle methods, and MessageMana can only be sent after that. The send helpers route a message to
 * one client, to nearby clients, to every client in a world, or to the server.
 */
package moe.tallazo.sleepymagic.common.network;

import moe.tallazo.sleepymagic.common.network.message.MessageMana;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
	
	private static final String PROTOCOL_VERSION = "1";

	private static final SimpleChannel HANDLER = NetworkRegistry.newSimpleChannel(
			ModData.Loc("main"), 
			() -> PROTOCOL_VERSION, 
			version -> PROTOCOL_VERSION.equals(version),
			version -> PROTOCOL_VERSION.equals(version));
	
	public PacketHandler() {
		
	}
	
	public void register() {
		// IDs count up from 0, so any message added later must be registered in the same order on
		// client and server to keep its ID in step.
		int messageID = 0;
		HANDLER.registerMessage(messageID++, MessageMana.class, MessageMana::encode, MessageMana::decode, MessageMana::handle);
	}
	
	public <MSG> void sendToPlayer(MSG message, ServerPlayerEntity player) {
		HANDLER.sendTo(message, player.field_71135_a.func_147362_b(), NetworkDirection.PLAY_TO_CLIENT);
	}
	
	public <MSG> void sendToAllAround(MSG message, World world, Vec3d pos, double range) {
		for(PlayerEntity p : world.func_217369_A()) {
			// Only ServerPlayerEntity entries qualify, and the player's value is compared with
			// range * range, so a range of 8 admits values up to 64.
			if (p instanceof ServerPlayerEntity && p.func_195048_a(pos) <= range * range) {
				this.sendToPlayer(message, (ServerPlayerEntity) p);
			}
		}
	}

	public <MSG> void sendToWorld(MSG message, World world) {
		for(PlayerEntity p : world.func_217369_A()) {
			// Players that are not ServerPlayerEntity are skipped, and the cast exposes the
			// connection field used as the send target.
			if (p instanceof ServerPlayerEntity) {
				HANDLER.sendTo(message, ((ServerPlayerEntity) p).field_71135_a.func_147362_b(), NetworkDirection.PLAY_TO_CLIENT);
			}
		}
	}
	
	public <MSG> void sendToServer(MSG message) {
		HANDLER.sendToServer(message);
	}
}
