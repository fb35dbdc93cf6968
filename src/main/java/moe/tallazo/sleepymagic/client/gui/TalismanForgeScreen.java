/*
 * Container screen for the talisman forge that draws a 179x173 background texture centred on
 * screen. When a check on the stack in container slot 0 passes, it also overlays one 18x18 socket
 * tile for each socket that CustomSocketableHelper.GetNumberOfSockets reports for that stack.
 */
package moe.tallazo.sleepymagic.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class TalismanForgeScreen extends ContainerScreen<TalismanForgeContainer> 
{
	private ResourceLocation GUI = ModData.Loc("textures/gui/talisman_forge_gui.png");
	
	public TalismanForgeScreen(TalismanForgeContainer container, PlayerInventory playerInventory, ITextComponent screenName) 
	{
		super(container, playerInventory, screenName);
		
		// These two fields serve as the background's width and height in the centring and the blit
		// below.
		this.field_146999_f = 179;
		this.field_147000_g = 173;
	}
	
	@Override
	public void render(int mouseX, int mouseY, float partialTicks)
	{
		this.renderBackground();
		super.render(mouseX, mouseY, partialTicks);				
		this.func_191948_b(mouseX, mouseY);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{	
		GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		this.minecraft.func_110434_K().func_110577_a(this.GUI);
		// Centres the background; with a 480x270 screen, relX is 150 and relY is 48.
		int relX = (this.width - this.field_146999_f) / 2;
		int relY = (this.height - this.field_147000_g) / 2;
		
		this.blit(relX, relY, 0, 0, this.field_146999_f, this.field_147000_g);
		
		if(!this.field_147002_h.func_75139_a(0).func_75211_c().func_190926_b())
		{
			int modX = 0;
			int modY = 0;
			// The socket tiles fill two rows per column, working down each column first: socket 0
			// is at (70, 14), 1 at (70, 32), 2 at (88, 14) and 3 at (88, 32), each taken from the
			// texture at (180, 0).
			for(int i = 0; i < CustomSocketableHelper.GetNumberOfSockets(this.field_147002_h.func_75139_a(0).func_75211_c()); i++)
			{
				this.blit(relX + 70 + modX * 18, relY + 14 + modY * 18, 180, 0, 18, 18);
				
				modY++;
				if(modY == 2)
				{
					modX++;
					modY = 0;
				}
			}
		}
	}
}
