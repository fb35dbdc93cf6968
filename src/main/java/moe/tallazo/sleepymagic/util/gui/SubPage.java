/*
 * Base class for a paged GUI section: subclasses supply NumPages and render, while this class
 * keeps pageIndex inside 0..NumPages()-1 through SetPage, FlipPage and OnClose.
 */
package moe.tallazo.sleepymagic.util.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;

public abstract class SubPage 
{
	protected int pageIndex;
	
	public SubPage()
	{
		// Init runs from this constructor, before any subclass field initialisers.
		Init();
	}
	
	public void Init()
	{
		
	}
	
	protected boolean IsInRange( int newIndex )
	{
		if( newIndex >= 0 && newIndex < NumPages() )
			return true;
		
		return false;
	}
	
	public void OnClose()
	{
		pageIndex = 0;
	}
	
	public void SetPage( int index )
	{
		// An out-of-range index is ignored and the current page stays.
		if( IsInRange( index ) )
		{
			pageIndex = index;
		}
	}
	
	public void FlipPage( boolean forwards )
	{
		// Steps by one and clamps; with 3 pages, flipping forward from 2 stays at 2 and flipping
		// backward from 0 stays at 0.
		pageIndex = Math.min( Math.max( (forwards ? pageIndex+1 : pageIndex-1 ), 0 ), NumPages()-1 );
	}
	
	public int GetIndex()
	{
		return pageIndex;
	}
	
	public abstract int NumPages();
	
	public abstract void render( Screen screen, FontRenderer fontRenderer, ItemRenderer itemRenderer, int x, int y, float partial );
	
}
