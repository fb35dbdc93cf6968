/*
 * Cycles through an array of item stacks over time for GUI display. Each render call adds the
 * elapsed ticks to tickCounter, moves index forward once per whole tickCounterTarget and passes
 * the current stack to the renderer. The offset variant draws a stack a fixed distance ahead
 * without moving the shared position.
 */
package moe.tallazo.sleepymagic.util.gui;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.item.ItemStack;

// Utility class for rendering cyclic item lists in the GUI(s)
public class CyclicItemList 
{
	ItemStack[] stacks;
	int index;
	float tickCounter;
	float tickCounterTarget;
	
	public CyclicItemList( ItemStack[] stacks, float tickCounterTarget )
	{
		this.stacks = stacks;
		this.tickCounterTarget = tickCounterTarget;
		index = 0;
		tickCounter = 0;
	}
	
	public void render( ItemRenderer renderer, float ticks, int x, int y )
	{
		tickCounter+=ticks;
		// Example: with a target of 20, a counter of 15 and ticks of 30, the counter reaches 45,
		// so index moves twice and 5 carries over; index wraps past the end back to 0.
		while( tickCounter >= tickCounterTarget )
		{
			tickCounter -= tickCounterTarget;
			index++;
			while( index >= stacks.length )
				index -= stacks.length;
		}
		
		renderer.func_175042_a( stacks[index], x, y );
	}
	
	public void render( ItemRenderer renderer, float ticks, int x, int y, int indexOffset )
	{
		tickCounter+=ticks;
		while( tickCounter >= tickCounterTarget )
		{
			tickCounter -= tickCounterTarget;
			index++;
			while( index >= stacks.length )
				index -= stacks.length;
		}
		// index is saved and restored so the offset shifts only this draw. Each call still
		// advances the timer, so two render calls per frame on one instance cycle twice as fast.
		int indexOrig = index;
		index += indexOffset;
		while( index >= stacks.length )
			index -= stacks.length;
		
		renderer.func_175042_a( stacks[index], x, y );
		
		index = indexOrig;
	}
	
}
