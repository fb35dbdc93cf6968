/*
 * Builds the talisman forge's container. Slot 0 is an input for a socketed item, slots 1-12 are
 * one-item socket slots, 13-16 are the player's armour, 17-43 the inventory and 44-52 the hotbar.
 * Socket slot i is usable only while the input holds an item with at least i sockets. Shift-clicks
 * are routed by index: the input returns to the player, sockets empty into the inventory, and
 * player items fill the input or, once it is filled, free sockets.
 */
package moe.tallazo.sleepymagic.common.container;

import javax.annotation.Nullable;

import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.referenceholders.BlockList;
import moe.tallazo.sleepymagic.referenceholders.ContainerList;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class TalismanForgeContainer extends Container
{
	
	private TileEntity tileEntity;
	private PlayerEntity playerEntity;
	/**
	 * The player's inventory wrapped as an item handler, so its slots can be SlotItemHandlers like
	 * the forge's own.
	 */
	private IItemHandler playerInventory;
	/**
	 * Indexed by the armour slot type's index, so the order runs feet, legs, chest, head.
	 */
	private static final String[] ARMOR_SLOT_TEXTURES = new String[] {"item/empty_armor_slot_boots", "item/empty_armor_slot_leggings", "item/empty_armor_slot_chestplate", "item/empty_armor_slot_helmet"};
	private static final EquipmentSlotType[] VALID_EQUIPMENT_SLOTS = new EquipmentSlotType[] {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};

	public TalismanForgeContainer(int windowId, World world, BlockPos pos, PlayerInventory inv, PlayerEntity player)
	{
		super(ContainerList.talisman_forge, windowId);
		this.tileEntity = world.func_175625_s(pos);
		this.playerEntity = player;
		this.playerInventory = new InvWrapper(inv);
		
		// Forge slots are added only if the tile entity exposes an item handler, and they come
		// before the player slots because the shift-click code assumes indices 0-12 belong to the
		// forge.
		this.tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h->
		{
			this.func_75146_a(new SlotItemHandler(h, 0, 46, 15)); //"Insertable" Slot
			
			// Outputs fill a grid six columns wide and two rows high, column by column: slot 1
			// sits at (71,15), slot 2 at (71,33), slot 3 at (89,15) and slot 12 at (161,33).
			int xMod = 0;
			int yMod = 0;
			for(int i=1; i<13; i++) //Outputs
			{
				this.func_75146_a(new SlotItemHandler(h, i, 71+xMod*18, 15+yMod*18)
				{
					public int func_75219_a()
					{
						return 1;
					}
					// Only enabled while the inserted item has at least this many sockets
					public boolean func_111238_b()
					{
						// With 3 sockets, slots 1-3 are enabled and 4-12 are not; an empty input
						// disables all twelve.
						return TalismanForgeContainer.this.func_75139_a(0).func_75211_c().func_190926_b() ? false : CustomSocketableHelper.GetNumberOfSockets(TalismanForgeContainer.this.func_75139_a(0).func_75211_c()) >= this.getSlotIndex() ? super.func_111238_b() : false;
					}
				});
				yMod++;
				if (yMod==2)
				{
					xMod++;
					yMod=0;
				}
			}
		});
		
		//Player Inventory
		layoutPlayerInventorySlots(10, 92, player);
		
	}
	
	
	/**
	 * Stack merging, such as double-click gathering, is refused for any slot with a limit of 1,
	 * which covers the twelve socket slots and the four armour slots.
	 */
	public boolean func_94530_a(ItemStack stack, Slot slotIn)
    {
		if (slotIn.func_75219_a()==1)
		{
			return false;
		}
		else
	    {
        	return true;
	    }
    }
	
    @Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
	    Slot slot = this.field_75151_b.get(index);
		if(slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;	
		else
		{
			// The socketed item moves whole into the first empty slot from 13 to 52 that accepts
			// it, and is never merged. With none free, nothing moves.
			if (index == 0)
			{
				for(int i=13; i<53; i++)
				{
					if (this.func_75139_a(i).func_75211_c().func_190926_b() && this.func_75139_a(i).func_75214_a(slot.func_75211_c()))
					{
						this.func_75139_a(i).func_75215_d(slot.func_75211_c().func_77946_l());
						this.func_75139_a(i).func_75218_e();
						slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_75218_e();
						return ItemStack.field_190927_a;
					}
				}
			}
			else if (index<=12)
			{
				// Scans inventory and hotbar (17-52) but not armour. The first empty slot is
				// remembered, but a later slot with the same item and tags that can hold both
				// counts wins: 2 items onto 62 of a max of 64 merge, while 3 would go to the empty
				// slot.
				int firstInsertSlot = 0;
				boolean merged = false;
				for(int i=17; i<53; i++)
			    {
					if (this.func_75139_a(i).func_75211_c().func_190926_b()) //Empty Slot
					{
						if (firstInsertSlot==0)
						{
							firstInsertSlot = i;
						}
					}
					else if (func_195929_a(this.func_75139_a(i).func_75211_c(), slot.func_75211_c()) && this.func_75139_a(i).func_75211_c().func_77976_d() >= (this.func_75139_a(i).func_75211_c().func_190916_E() + slot.func_75211_c().func_190916_E()))
					{
						this.func_75139_a(i).func_75211_c().func_190920_e(this.func_75139_a(i).func_75211_c().func_190916_E() + slot.func_75211_c().func_190916_E());
						this.func_75139_a(i).func_75218_e();
						merged=true;
						break;
					}
				}
				if (!merged && firstInsertSlot != 0)
				{
					this.func_75139_a(firstInsertSlot).func_75215_d(slot.func_75211_c().func_77946_l());
					this.func_75139_a(firstInsertSlot).func_75218_e();
					slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_75218_e();
					return ItemStack.field_190927_a;
				}
				// After a merge the source is emptied, because its whole count now lives in the
				// merged stack; with no room at all nothing moves.
				if (merged || firstInsertSlot != 0)
				{
					slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_75218_e();
					return ItemStack.field_190927_a;
				}
			}
			else
			{
				// With the input empty, only an ISocketed stack is accepted, and it moves whole,
				// count included; otherwise socketable items are tried against the sockets.
				if (!this.func_75139_a(0).func_75216_d())
				{
					if (slot.func_75211_c().func_77973_b() instanceof ISocketed)
					{
						this.func_75139_a(0).func_75215_d(slot.func_75211_c());
						this.func_75139_a(0).func_75218_e();
						slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_75218_e();
						return ItemStack.field_190927_a;
					}
				}
				else
				{
					if (slot.func_75211_c().func_77973_b() instanceof ISocketable || CustomSocketableHelper.Instance.IsCustomSocketable(slot.func_75211_c()))
					{
						for (int i=1; i<(CustomSocketableHelper.GetNumberOfSockets(this.func_75139_a(0).func_75211_c())+1); i++)
						{
							if (this.func_75139_a(i).func_75211_c().func_190926_b())
							{
								// A one-item copy of the source, so its tags are carried over.
								ItemStack socketStack = slot.func_75211_c().func_77946_l();
								socketStack.func_190920_e(1);
								this.func_75139_a(i).func_75215_d(socketStack);
								this.func_75139_a(i).func_75218_e();
								slot.func_75211_c().func_190918_g(1);
								slot.func_75218_e();
								// Returning the filled socket's stack lets the shift-click loop
								// call again while the source still holds the same item, so one
								// click fills several sockets, one item each.
								return this.func_75139_a(i).func_75211_c();
							}
						}
						return ItemStack.field_190927_a;
						
					}
				}
			}
		}
		return ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		// Stays open only while the player is within reach of the forge's position and the block
		// there is still the talisman forge.
		return func_216963_a(IWorldPosCallable.func_221488_a(this.tileEntity.func_145831_w(), this.tileEntity.func_174877_v()), this.playerEntity, BlockList.talisman_forge);
	}
	
	// This method adds slots in the container for all the items in the range in the inventory that is being passed
	private int addSlotRange(IItemHandler handler, int index, int x, int y, int amount, int dx)
	{
		// Returns the next unused handler index so calls can be chained.
		for(int i=0; i<amount; i++)
		{
			this.func_75146_a(new SlotItemHandler(handler, index, x, y));
			x+=dx;
			index++;
		}
		return index;
	}		
	// The following method adds multiple slots to the container's inventory
    private int addSlotBox(IItemHandler handler, int index, int x, int y, int horAmount, int dx, int verAmount, int dy)
    {
    	// With 9, 18, 3, 18 from index 9, it covers player slots 9-35 in three rows.
    	for(int j=0; j<verAmount; j++)
    	{
    		index = addSlotRange(handler, index, x, y, horAmount, dx);
    		y+=dy;
    	}
    	return index;
	}
    // This method adds the slots for the inventory and hotbar of the player
	private void layoutPlayerInventorySlots(int leftCol, int topRow, PlayerEntity player)
	{
		// k = 0 to 3 places HEAD at player slot 39 down to FEET at 36, from y 15 downward.
		for (int k = 0; k < 4; ++k)
		{
			final EquipmentSlotType equipmentslottype = VALID_EQUIPMENT_SLOTS[k];
	        this.func_75146_a(new SlotItemHandler(playerInventory, 39 - k, 10, 15 + k * 18)
	        {
            		public int func_75219_a()
                {
                    return 1;
                }
            public boolean func_75214_a(ItemStack stack)
                {
                    // Only what this player can equip here, and never an ISocketable item.
                    return stack.canEquip(equipmentslottype, player) && !(stack.func_77973_b() instanceof ISocketable);
                }
            public boolean func_82869_a(PlayerEntity playerIn)
              {
            	ItemStack itemstack = this.func_75211_c();
                // Blocks removing a binding-cursed item outside creative mode.
                return !itemstack.func_190926_b() && !playerIn.func_184812_l_() && EnchantmentHelper.func_190938_b(itemstack) ? false : super.func_82869_a(playerIn);
              }
            @Nullable
            @OnlyIn(Dist.CLIENT)
            public String func_178171_c()
            {
                return ARMOR_SLOT_TEXTURES[equipmentslottype.func_188454_b()];
            }
        });
		}
		// Inventory
		addSlotBox(playerInventory, 9, leftCol, topRow, 9, 18, 3, 18);
		// Hotbar
		topRow += 58;
		addSlotRange(playerInventory, 0, leftCol, topRow, 9, 18);
	}	

}
