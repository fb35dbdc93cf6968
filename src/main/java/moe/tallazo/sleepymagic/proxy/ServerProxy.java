package moe.tallazo.sleepymagic.proxy;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Server side implementation of the methods defined in the IProxy.
 * See {@linkplain IProxy} for more info
 */
public class ServerProxy implements IProxy
{
    @Override
    public void init()
    {
    }

	@Override
	public World getClientWorld() {
		// A server has no client world or player, so these throw instead of returning null.
		throw new IllegalStateException("Tried to get ClientWorld On Server!");
	}

	@Override
	public PlayerEntity getClientPlayer() {
		throw new IllegalStateException("Tried to get ClientPlayer On Server!");
	}

	/**
	 * Does nothing on purpose: screens exist only on the client.
	 */
	@Override
	public void openTalismanBook(Item book, PlayerEntity player, Hand handIn) {
		
	}
}
