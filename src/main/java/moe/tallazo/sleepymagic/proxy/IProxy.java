package moe.tallazo.sleepymagic.proxy;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Used to force functions to be implemented on both
 * {@linkplain ClientProxy client} and {@linkplain ServerProxy server}.
 */
public interface IProxy
{
    void init();
    
    /**
     * For things like opening screens, which only the client knows what to do with.
     */
	void openTalismanBook(Item book, PlayerEntity player, Hand handIn);
    
	
	/**
	 * Only ClientProxy returns a value; ServerProxy throws IllegalStateException.
	 */
	World getClientWorld();
	PlayerEntity getClientPlayer();
}
