/*
 * Draws a book-style help screen that starts at a menu of buttons and switches into one of three
 * paged sub pages. The sub pages show talisman, armour and socketable entries with localized text
 * and item icons. SetState is the single place that moves between the menu and a sub page: it
 * hides or shows the menu buttons, closes the outgoing page and sets ActivePage. render draws the
 * shared background and then delegates the page body to ActivePage. The prev/next buttons call
 * FlipPage on ActivePage and then re-derive their own visibility and enabled state from its index
 * and page count.
 */
package moe.tallazo.sleepymagic.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.HashMap;

import moe.tallazo.sleepymagic.common.item.TalismanTeleportation;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import moe.tallazo.sleepymagic.util.ModData;
import moe.tallazo.sleepymagic.util.gui.CyclicItemList;
import moe.tallazo.sleepymagic.util.gui.SubPage;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public class TalismanBookScreen extends Screen 
{	
	/**
	 * The two root textures are drawn only in the ROOT state, ROOT_BG first and ROOT_IMAGE on top
	 * of it.
	 */
	private ResourceLocation ROOT_IMAGE = ModData.Loc("textures/gui/talisman_book/talismans_and_you.png");	
	private ResourceLocation ROOT_BG = ModData.Loc("textures/gui/talisman_book/root_bg.png");
	
	/**
	 * Drawn behind every sub page, before the page renders its text and icons.
	 */
	private ResourceLocation GENERAL_BG = ModData.Loc("textures/gui/talisman_book/general_bg.png");
	
	/**
	 * Each pair is {width, height} in pixels; the width goes through Centered for the x position
	 * and both values size the blit.
	 */
	private final int[] ROOT_IMAGE_DIMENSIONS = new int[]{170, 80};	
	private final int[] ROOT_BG_DIMENSIONS = new int[]{196, 200};	
	private final int[] GENERAL_BG_DIMENSIONS = new int[]{196, 200};	
	
	/**
	 * Cycled through in the icon column of the introduction page.
	 */
	private ItemStack[] DustItems = new ItemStack[]
	{
		new ItemStack(ItemList.essence_fire, 1),
		new ItemStack(ItemList.essence_metal, 1),
		new ItemStack(ItemList.essence_wood, 1),
		new ItemStack(ItemList.essence_water, 1),
		new ItemStack(ItemList.essence_earth, 1)
	};	
	
	/**
	 * Indexed directly as 0 to 3 on the armour overview page, so the order here is the
	 * left-to-right order there.
	 */
	private ItemStack[] ArmourItems = new ItemStack[]
	{
		new ItemStack(ItemList.talisman_armour_helmet, 1),
		new ItemStack(ItemList.talisman_armour_chest, 1),
		new ItemStack(ItemList.talisman_armour_leggings, 1),
		new ItemStack(ItemList.talisman_armour_boots, 1)
	};	
	
	/**
	 * For indices 0 to 9 the order must match TalismanPage's names and descriptions, because that
	 * page draws TalismanItems[pageIndex]; ArmourPage also walks this array to build its
	 * socketable list.
	 */
	private ItemStack[] TalismanItems = new ItemStack[] 
	{
		new ItemStack(ItemList.talisman_fire, 1),
		new ItemStack(ItemList.talisman_metal, 1),
		new ItemStack(ItemList.talisman_wood, 1),
		new ItemStack(ItemList.talisman_water, 1),
		new ItemStack(ItemList.talisman_earth, 1),
		new ItemStack(ItemList.talisman_five_elements, 1),
		new ItemStack(ItemList.talisman_flight, 1),
		new ItemStack(ItemList.talisman_greater_flight, 1),
		new ItemStack(ItemList.talisman_protection, 1),
		new ItemStack(ItemList.talisman_greater_protection, 1),
		new ItemStack(ItemList.talisman_minor_teleportation, 1),
		new ItemStack(ItemList.talisman_teleportation, 1),
		new ItemStack(ItemList.talisman_greater_teleportation, 1)
	};
	
	/**
	 * ROOT is the button menu; each other value selects one sub page in SetState.
	 */
	protected enum State
	{
		ROOT,
		INTRO,
		TALISMANS,
		ARMOUR
	};
	
	/**
	 * Null while in ROOT; SetState points it at one of the three pages below, and render and the
	 * page buttons act on it.
	 */
	SubPage ActivePage = null;
	
	/**
	 * A single page: a bold title, a wrapped paragraph, and a column of icons down the right side
	 * of the background.
	 */
	SubPage IntroductionPage = new SubPage()
	{
		private String intro_cache;
		private String intro_full_cache;
		private ItemStack inscriptionBrushStack;
		
		{
			// The strings are resolved once, when the page object is built, instead of on every
			// frame.
			intro_cache = TextFormatting.BOLD + I18n.func_135052_a("gui.sleepymagic.introduction"); 
			intro_full_cache = I18n.func_135052_a("gui.sleepymagic.introduction_full");
			
			inscriptionBrushStack = new ItemStack(ItemList.inscription_brush, 1);
		}
		
		
		// Each list is built from the outer item arrays, so those arrays must already be set; they
		// are declared above this field.
		CyclicItemList talismanCyclic = new CyclicItemList(TalismanItems, 25.0f);
		CyclicItemList armourCyclic = new CyclicItemList(ArmourItems, 25.0f);
		CyclicItemList dustCyclic = new CyclicItemList(DustItems, 25.0f);
		
		@Override
		public int NumPages() 
		{
			return 1;
		}

		@Override
		public void render(Screen parent, FontRenderer font, ItemRenderer item, int mouseX, int mouseY,
			float partialTicks) 
		{
			// Title x is Centered(screen width, title width), so the text is centred on screen at
			// y 36.
			int centerX = Centered(width, font.func_78256_a(intro_cache));

			font.func_211126_b(intro_cache, centerX, 36.0f, TextFormatting.BLACK.func_211163_e());
			
			centerX = Centered(width, 0);
			// centerX here is half the screen width, so the paragraph starts 12px inside the
			// background's left edge; with width 480 that is 240 - 98 + 12 = 154, wrapped to
			// 150px.
			font.func_78279_b(intro_full_cache, centerX - GENERAL_BG_DIMENSIONS[0] / 2 + 12, 50, 150, TextFormatting.BLACK.func_211163_e());
		
			// Background's left edge plus 196 - 28, i.e. 28px in from its right edge; with width
			// 480 that is 142 + 168 = 310. The icons below then stack at y 50, 70, 101 and 121.
			centerX = Centered(width, GENERAL_BG_DIMENSIONS[0]) + GENERAL_BG_DIMENSIONS[0] - 28;
			
			talismanCyclic.render(item, partialTicks, centerX, 50);
			armourCyclic.render(item, partialTicks, centerX, 70);
			item.func_175042_a(inscriptionBrushStack, centerX, 101);
			dustCyclic.render(item, partialTicks, centerX, 121);			
		}
		
	};
	
	/**
	 * One page per talisman entry; the eleventh entry stands for all three teleportation
	 * talismans.
	 */
	SubPage TalismanPage = new SubPage()
	{
		// Eleven entries, the same count as TalismanDescriptions and NumPages, so pageIndex 0 to
		// 10 is valid for both arrays.
		private String[] TalismanNames = new String[]
		{
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_fire"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_metal"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_wood"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_water"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_earth"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_five_elements"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_flight"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_greater_flight"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_protection"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_greater_protection"),
			TextFormatting.BOLD + I18n.func_135052_a("item.sleepymagic.talisman_teleportation")		
		};
		
		private String[] TalismanDescriptions = new String[]
		{
			I18n.func_135052_a("gui.sleepymagic.talisman_fire_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_metal_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_wood_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_water_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_earth_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_five_elements_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_flight_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_greater_flight_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_protection_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_greater_protection_desc"),
			I18n.func_135052_a("gui.sleepymagic.talisman_teleportation_desc")		
		};
		
		// Used only on page 10, where three items share one entry.
		ItemStack[] teleportTalismans = new ItemStack[]
		{
			new ItemStack(ItemList.talisman_minor_teleportation, 1),
			new ItemStack(ItemList.talisman_teleportation, 1),
			new ItemStack(ItemList.talisman_greater_teleportation, 1)
		};
		
		CyclicItemList talismanCyclic = new CyclicItemList(teleportTalismans, 25.0f);
		
		@Override
		public int NumPages() 
		{
			// Must equal the length of TalismanNames and TalismanDescriptions; a larger value
			// would index past the end of both arrays.
			return 11;
		}

		@Override
		public void render(Screen parent, FontRenderer font, ItemRenderer item, int mouseX, int mouseY,
			float partialTicks) 
		{
			// The title width is kept so that the icons can be placed on either side of the title.
			int titleWidth = font.func_78256_a(TalismanNames[this.pageIndex]);
			int centerX = Centered(width, titleWidth);

			font.func_211126_b(TalismanNames[this.pageIndex], centerX, 36.0f, TextFormatting.BLACK.func_211163_e());
			
			centerX = Centered(width, 0);
			
			// The description starts 8px inside the background's left edge and wraps at 180px,
			// starting at y 60 below the title.
			font.func_78279_b(TalismanDescriptions[this.pageIndex], centerX - GENERAL_BG_DIMENSIONS[0] / 2 + 8, 60, 180, TextFormatting.BLACK.func_211163_e());
		
			// On pages 0 to 9, TalismanItems[pageIndex] lines up with the name. Page 10 instead
			// uses the teleport cycle, because the single teleportation entry covers three items.
			if(this.pageIndex != 10)
			{
				// One icon sits 14px left of the title start and one 2px left of the title end;
				// with width 480 and a 60px title, that is x 196 and x 268.
				item.func_175042_a(TalismanItems[this.pageIndex], centerX - titleWidth / 2 - 14, 32);
				item.func_175042_a(TalismanItems[this.pageIndex], centerX + titleWidth / 2 - 2, 32);
			} else {
				talismanCyclic.render(item, partialTicks, centerX - titleWidth / 2 - 14, 32);
				talismanCyclic.render(item, 0.0f, centerX + titleWidth / 2 - 2, 32);
			}
		}
	};
	
	/**
	 * Page 0 is an armour overview. Each later page describes one socketable item built in Init.
	 */
	SubPage ArmourPage = new SubPage()
	{
		private String armour_cache;
		private String armour_desc_cache;

		{
			armour_cache = TextFormatting.BOLD + I18n.func_135052_a("gui.sleepymagic.armour_title");
			armour_desc_cache = I18n.func_135052_a("gui.sleepymagic.armour_desc");
		}
		
		// These stay null until Init runs, so NumPages and render depend on Init having been
		// called first.
		private ItemStack talismanForge;
		private ArrayList<String> SocketableTitles;
		private ArrayList<String> SocketableDescriptions;
		private ArrayList<ItemStack> SocketableItems;
		
		@Override
		public void Init()
		{
			talismanForge = new ItemStack(ItemList.talisman_forge, 1);
			
			SocketableTitles = new ArrayList<String>(); 
			SocketableDescriptions = new ArrayList<String>();
			SocketableItems = new ArrayList<ItemStack>();
			
			// The blank talisman is added first, so it becomes page 1 of this sub page.
			ItemStack blankTal = new ItemStack(ItemList.talisman_blank);
			SocketableItems.add(blankTal);
			SocketableTitles.add(TextFormatting.BOLD + blankTal.func_200301_q().getString());
			// Every item added here must implement ISocketable, or the cast throws a
			// ClassCastException; its GUI description is itself a translation key that is resolved
			// here.
			SocketableDescriptions.add(I18n.func_135052_a((((ISocketable)blankTal.func_77973_b()).getGUIDescription(blankTal)))); 
			
			for(ItemStack tal : TalismanItems)
			{
				// Teleportation talismans are skipped, so only the remaining entries of
				// TalismanItems get a socketable page.
				if(!(tal.func_77973_b() instanceof TalismanTeleportation))
				{
					SocketableItems.add(tal);					
					SocketableTitles.add(TextFormatting.BOLD + tal.func_200301_q().getString());
					SocketableDescriptions.add(I18n.func_135052_a((((ISocketable)tal.func_77973_b()).getGUIDescription(tal))));
				}
			}
			
			// Custom Socketables
			HashMap<Item, ISocketable> customSocketables = CustomSocketableHelper.Instance.GetAll();
			// The entries come from a HashMap, so the pages for these items follow the map's
			// iteration order rather than any fixed order.
			customSocketables.forEach((item, socketable) ->
			{
				ItemStack stack = new ItemStack(item, 1);
				SocketableItems.add(stack);					
				SocketableTitles.add(TextFormatting.BOLD + stack.func_200301_q().getString());
				SocketableDescriptions.add(I18n.func_135052_a(socketable.getGUIDescription(stack)));
			});			
		}
		
		@Override
		public int NumPages() 
		{
			// The one extra page is the overview at index 0; entries in the three parallel lists
			// map to pages 1 to size.
			return 1 + SocketableTitles.size();
		}

		@Override
		public void render(Screen parent, FontRenderer font, ItemRenderer item, int mouseX, int mouseY,
			float partialTicks) 
		{
			// The overview uses the same title and wrap layout as the other pages, but its text
			// starts lower, at y 70, to leave row 50 for icons.
			if(this.pageIndex == 0)
			{
				int titleWidth = font.func_78256_a(armour_cache);
				int centerX = Centered(width, titleWidth);
	
				font.func_211126_b(armour_cache, centerX, 36.0f, TextFormatting.BLACK.func_211163_e());				
				
				centerX = Centered(width, 0);
				
				font.func_78279_b(armour_desc_cache, centerX - GENERAL_BG_DIMENSIONS[0] / 2 + 8, 70, 180, TextFormatting.BLACK.func_211163_e());
			
				// A row centred on screen at x offsets -48, -24, 0, +25 and +48; the talisman
				// forge is the last icon.
				item.func_175042_a(ArmourItems[0], centerX - 48, 50);
				item.func_175042_a(ArmourItems[1], centerX - 24, 50);
				item.func_175042_a(ArmourItems[2], centerX, 50);
				item.func_175042_a(ArmourItems[3], centerX + 25, 50);
				
				item.func_175042_a(this.talismanForge, centerX + 48, 50);
			} else
			{
				// The index is shifted down for the lists, which have no overview entry. The increment
				// at the end must always restore it, or the page index drifts down by one each frame.
				this.pageIndex--;
				
				// After the decrement, page 1 reads list entry 0, so the three lists stay aligned
				// with each other and with the page number.
				int titleWidth = font.func_78256_a(SocketableTitles.get(this.pageIndex));
				int centerX = Centered(width, titleWidth);
	
				font.func_211126_b(SocketableTitles.get(this.pageIndex), centerX, 36.0f, TextFormatting.BLACK.func_211163_e());
				
				centerX = Centered(width, 0);
				
				font.func_78279_b(SocketableDescriptions.get(this.pageIndex), centerX - GENERAL_BG_DIMENSIONS[0] / 2 + 8, 60, 180, TextFormatting.BLACK.func_211163_e());
			
				item.func_175042_a(SocketableItems.get(this.pageIndex), centerX - titleWidth / 2 - 14, 32);
				item.func_175042_a(SocketableItems.get(this.pageIndex), centerX + titleWidth / 2 - 2, 32);
				
				this.pageIndex++;
			}
		}
		
	};
	
	/**
	 * Set to ROOT in init and changed only through SetState.
	 */
	State state;
	
	/**
	 * The four menu buttons are visible only in ROOT.
	 */
	Button t_Introduction;
	Button t_Talismans;
	Button t_Armour;

	Button t_Exit;
	
	Button prev_page;
	Button next_page;
	
	public TalismanBookScreen(ITextComponent titleIn) {
		super(titleIn);
	}
	
	/**
	 * Builds every button and starts in ROOT, with the paging buttons hidden because no page is
	 * active yet.
	 */
	@Override
	protected void init()
	{		
		super.init();
		
		state = State.ROOT;
		
		int buttonWidth = 70;
		// font height plus padding
		int buttonHeight = 9 + 12;

		// stepX 0 stacks the menu buttons vertically; stepY 23 is the button height of 21 plus a
		// 2px gap.
		int stepX = 0;
		int stepY = 23;

		int buttonIndex = 0;
		
		int offsetX = Centered(width, buttonWidth);
		// The menu starts below the root image: 80 + 44 = 124, so the four buttons sit at y 124,
		// 147, 170 and 193.
		int offsetY = ROOT_IMAGE_DIMENSIONS[1] + 44;
		
		t_Introduction = new Button(offsetX + stepX*(buttonIndex), offsetY + stepY*(buttonIndex), buttonWidth, buttonHeight, I18n.func_135052_a("gui.sleepymagic.introduction"), (button) -> SetState(State.INTRO));
		
		buttonIndex++;
		t_Talismans = new Button(offsetX + stepX*(buttonIndex), offsetY + stepY*(buttonIndex), buttonWidth, buttonHeight, I18n.func_135052_a("gui.sleepymagic.talismans"), (button) -> SetState(State.TALISMANS));
		
		buttonIndex++;
		t_Armour = new Button(offsetX + stepX*(buttonIndex), offsetY + stepY*(buttonIndex), buttonWidth, buttonHeight, I18n.func_135052_a("gui.sleepymagic.armour"), (button) -> SetState(State.ARMOUR));

		buttonIndex++;
		t_Exit = new Button(offsetX + stepX*(buttonIndex), offsetY + stepY*(buttonIndex), buttonWidth, buttonHeight, I18n.func_135052_a("gui.sleepymagic.exit"), (button) -> TalismanBookScreen.this.onClose());
		
		// offsetX is width/2 - 35, so prev spans width/2 - 71 to width/2 - 1 and next starts at
		// width/2 + 1, leaving a 2px gap centred under the book at y 228.
		prev_page = new Button(offsetX - buttonWidth / 2 - 1, this.GENERAL_BG_DIMENSIONS[1] + 28, buttonWidth, buttonHeight, "<-", (button) -> ChangePage(this.ActivePage, false));

		next_page = new Button(offsetX + buttonWidth / 2 + 1, this.GENERAL_BG_DIMENSIONS[1] + 28, buttonWidth, buttonHeight, "->", (button) -> ChangePage(this.ActivePage, true));

		this.addButton(t_Introduction);
		this.addButton(t_Talismans);
		this.addButton(t_Armour);

		this.addButton(t_Exit);
		
		this.addButton(prev_page);
		this.addButton(next_page);
		
		prev_page.visible = false;
		next_page.visible = false;
	}
	
	/**
	 * The flip must happen first, because updatePageButtons reads the new index to enable or
	 * disable each arrow.
	 */
	void ChangePage(SubPage page, boolean forwards)
	{
		page.FlipPage(forwards);
		updatePageButtons(page);
	}
	
	/**
	 * Tears down the current state in the first switch and sets up the new one in the second.
	 */
	void SetState(State newState)
	{
		switch (this.state)
		{
		case ROOT:
			t_Introduction.visible = false;
			t_Talismans.visible = false;
			t_Armour.visible = false;

			t_Exit.visible = false;
			
			break;
		case INTRO:
		case TALISMANS:
		case ARMOUR:
			// In a page state ActivePage is never null here, because entering any of these states
			// assigns it in the second switch below.
			ActivePage.OnClose();
			ActivePage = null;
			break;
		default:
			
			break;
		}
		
		// In ROOT, ActivePage stays null after the first switch, so the call at the end hides both
		// arrows.
		this.state = newState;
		
		switch (this.state)
		{
		case ROOT:
			t_Introduction.visible = true;
			t_Talismans.visible = true;
			t_Armour.visible = true;
			
			t_Exit.visible = true;
			
			break;
		case INTRO:
			this.ActivePage = IntroductionPage;
			break;
		case TALISMANS:
			this.ActivePage = TalismanPage;
			break;
		case ARMOUR:
			this.ActivePage = ArmourPage;
			break;
		default:
			
			break;
		}
		
		// Runs for every transition, so the arrows always reflect the page that was just entered,
		// or are hidden in ROOT.
		updatePageButtons(ActivePage);
	}
	
	/**
	 * Arrows are hidden when there is no page or only one page. Otherwise both are shown, with
	 * prev disabled on the first page and next disabled on the last.
	 */
	void updatePageButtons(SubPage page)
	{
		if(page == null)
		{
			prev_page.visible = false;
			next_page.visible = false;
			return;
		}
		
		
		int pages = page.NumPages();
		
		if(pages <= 1)
		{
			prev_page.visible = false;
			next_page.visible = false;
		} else
		{
			prev_page.visible = true;
			next_page.visible = true;

			prev_page.active = true;
			next_page.active = true;
			
			if(page.GetIndex() == 0)
			{
				prev_page.active = false;
			}
			
			// For TalismanPage (11 pages), index 10 disables next; the introduction page has 1
			// page and never shows either arrow.
			if(page.GetIndex() == page.NumPages() - 1)
			{
				next_page.active = false;
			}
		}
	}
	
	/**
	 * Returns the left coordinate that centres a span of width in within screen; for example (480
	 * - 196) / 2 = 142. Passing 0 gives the screen's midpoint.
	 */
	private int Centered(int screen, int in)
	{
		return (screen - in) / 2;
	}
	
	/**
	 * Draws in layers: the dimmed background, then the book texture, then the page body or root
	 * art, then the buttons on top.
	 */
	@Override
	public void render(int mouseX, int mouseY, float partialTicks)
	{	
		int centerX = 0;
		
		this.renderBackground();
		
		RenderHelper.func_74518_a();
        RenderHelper.func_74520_c();
		
		// The colour is reset to opaque white before the blits, so the textures are drawn without
		// a tint.
		GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// Both the general and the root background are drawn at y 26, so sub pages and the menu
		// share the same frame position.
		if(this.state != State.ROOT)
		{
			this.minecraft.func_110434_K().func_110577_a(this.GENERAL_BG);		
			centerX = Centered(this.width, this.GENERAL_BG_DIMENSIONS[0]);

			this.blit(centerX, 26, 0, 0, this.GENERAL_BG_DIMENSIONS[0], this.GENERAL_BG_DIMENSIONS[1]);			
		}
		
		
		switch (this.state)
		{
		case ROOT:
			this.minecraft.func_110434_K().func_110577_a(this.ROOT_BG);		
			centerX = Centered(this.width, this.ROOT_BG_DIMENSIONS[0]);

			this.blit(centerX, 26, 0, 0, this.ROOT_BG_DIMENSIONS[0], this.ROOT_BG_DIMENSIONS[1]);
			
			this.minecraft.func_110434_K().func_110577_a(this.ROOT_IMAGE);			
			centerX = Centered(this.width, this.ROOT_IMAGE_DIMENSIONS[0]);

			this.blit(centerX, 30, 0, 0, ROOT_IMAGE_DIMENSIONS[0], ROOT_IMAGE_DIMENSIONS[1]);
	
			
			break;
		case INTRO:
		case TALISMANS:
		case ARMOUR:
			// The screen's own font and item renderer are passed in; the page lays itself out
			// against the outer screen's width.
			ActivePage.render(this, this.font, this.itemRenderer, mouseX, mouseY, partialTicks);
			
			break;
		default:
			
			break;
		}
		
		// The parent render draws the buttons, so they appear above the page content.
		super.render(mouseX, mouseY, partialTicks);
		
		RenderHelper.func_74519_b();
	}
	
	/**
	 * Returning false keeps the game running while the book is open.
	 */
	public boolean isPauseScreen() {
		return false;
	}
	
	/**
	 * Closing from a sub page only returns to the menu; the screen itself closes only from ROOT,
	 * which is also the only state where the Exit button is visible.
	 */
	@Override
	public void onClose()
	{
		if(this.state == State.ROOT)
		{
			super.onClose();
		} else
		{
			SetState(State.ROOT);
		}
	}
}
