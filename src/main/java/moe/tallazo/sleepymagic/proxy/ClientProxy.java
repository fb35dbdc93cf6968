/*
 * Client-side IProxy. init registers TalismanForgeScreen as the screen factory for
 * ContainerList.talisman_forge. The two getters return fields of Minecraft.func_71410_x().
 * openTalismanBook shows a new TalismanBookScreen.
 */
package moe.tallazo.sleepymagic.proxy;

import moe.tallazo.sleepymagic.client.gui.TalismanBookScreen;
import moe.tallazo.sleepymagic.client.gui.TalismanForgeScreen;
import moe.tallazo.sleepymagic.referenceholders.ContainerList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ClientProxy implements IProxy {


	@Override
	public void init() {
		ScreenManager.func_216911_a(ContainerList.talisman_forge, TalismanForgeScreen::new);
	}

	@Override
	public World getClientWorld() {
		return Minecraft.func_71410_x().field_71441_e;

	}

	@Override
	public PlayerEntity getClientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;

	}

	@Override
	public void openTalismanBook(Item book,PlayerEntity playerIn, Hand handIn) {
		// The screen is built from book.func_200295_i applied to whatever
		// playerIn.func_184586_b(handIn) returns for the given hand.
		Minecraft.func_71410_x().func_147108_a(new TalismanBookScreen(book.func_200295_i(playerIn.func_184586_b(handIn))));
		
	}
	
}
