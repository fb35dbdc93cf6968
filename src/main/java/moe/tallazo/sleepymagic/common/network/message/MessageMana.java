/*
 * Carries a player's mana data to the client. encode writes the number of types, then each type's
 * name, maximum and current value. decode reads the same order into a new Mana. handle then
 * applies the result to the local player's mana capability on the game thread.
 */
package moe.tallazo.sleepymagic.common.network.message;

import java.util.function.Supplier;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.capability.entity.IMana;
import moe.tallazo.sleepymagic.common.capability.entity.Mana;
import moe.tallazo.sleepymagic.common.manatypes.ManaType;
import moe.tallazo.sleepymagic.common.manatypes.ManaTypes;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageMana {

	IMana manaData;
	public MessageMana() {
		manaData = new Mana();
	}
	
	public MessageMana(IMana _manaData ) {
		manaData = _manaData;
	}


	public static void handle(MessageMana message, Supplier<NetworkEvent.Context> ctx) {
	    // The packet is marked handled before the direction check, so a packet arriving in the
	    // wrong direction is still consumed and then ignored.
	    ctx.get().setPacketHandled(true);

	    // Make sure this is being handled client-side
	    if (ctx.get().getDirection() != NetworkDirection.PLAY_TO_CLIENT) {
	        return;
	    }
	    // enqueueWork moves the capability update off the network thread. If the player has no
	    // mana capability, nothing changes.
	    ctx.get().enqueueWork(() -> {
	        PlayerEntity player = SleepyMagicMod.proxy.getClientPlayer();
	        player.getCapability(SleepyMagicMod.CAP_MANA).ifPresent(cap -> {
	        	cap.SetFrom(message.manaData);
	        });
	    });
	}

	public static MessageMana decode(PacketBuffer packet) {
		MessageMana message = new MessageMana();
		
		int manaSize = packet.readInt();
		for(int i = 0; i < manaSize; ++i) {
			// The field order must match encode exactly. A name that ManaTypes.from does not
			// recognise gives a null key for the two setters below.
			ManaType t = ManaTypes.from(packet.func_218666_n());
			message.manaData.setMaximum(t, packet.readFloat());
			message.manaData.setCurrent(t, packet.readFloat());
		}
		return message;
	}
	
	public static void encode(MessageMana message, PacketBuffer packet) {
		// The count prefix tells decode how many name/maximum/current triples follow; for two
		// types, one int is followed by two triples.
		packet.writeInt(message.manaData.getTypes().size());
		for(ManaType t : message.manaData.getTypes()) {
			packet.func_180714_a(t.name);
			packet.writeFloat(message.manaData.getMaximum(t));
			packet.writeFloat(message.manaData.getCurrent(t));
		}
	}
}
