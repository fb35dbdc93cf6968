/*
 * Block entity for a forge with a 13-slot item handler: slot 0 takes a socketed frame item and
 * slots 1 to 12 mirror its sockets. Placing a frame copies its stored socket items into the socket
 * slots, changing a socket slot writes the socket list back into the frame stack, and emptying
 * slot 0 clears the socket slots. The handler is offered through the item handler capability,
 * saved and loaded under the "inv" tag, and the tile opens a TalismanForgeContainer menu.
 */
package moe.tallazo.sleepymagic.common.tile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.common.socket.ISocketed;
import moe.tallazo.sleepymagic.referenceholders.TileEntityList;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TalismanForgeTile extends TileEntity implements INamedContainerProvider {

    /**
     * Created on first use by createHandler; the same instance backs both the capability and the
     * NBT read and write.
     */
    public LazyOptional<IItemHandler> handler = LazyOptional.of(this::createHandler);

    public TalismanForgeTile() {
        super(TileEntityList.talisman_forge);
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return handler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void func_145839_a(CompoundNBT nbt) {
        super.func_145839_a(nbt);
        CompoundNBT invTag = nbt.func_74775_l("inv");
        // The cast holds because createHandler returns an ItemStackHandler, which implements
        // INBTSerializable<CompoundNBT>.
        handler.ifPresent(h -> ((INBTSerializable<CompoundNBT>) h).deserializeNBT(invTag));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        handler.ifPresent(h -> nbt.func_218657_a("inv", ((INBTSerializable<CompoundNBT>) h).serializeNBT()));
        return nbt;
    }

    private IItemHandler createHandler() {
        //0 is frame slot
        //1-12 is socket slots
        return new ItemStackHandler(13)
        {
            @Override
            protected void onContentsChanged(int slot) {
                ItemStack armourItem = getStackInSlot(0);
                if(!armourItem.func_190926_b())
                {
                    NonNullList<ItemStack> readSockets = ISocketed.ReadSocketedItems(armourItem);
                    if(readSockets.size() == 0)
                    {
                        // A frame with no stored sockets gets an empty list sized by its ISocketed
                        // NumberOfSockets, so the slot writes below have entries to set.
                        readSockets = NonNullList.func_191197_a(((ISocketed)armourItem.func_77973_b()).NumberOfSockets(armourItem), ItemStack.field_190927_a);
                    }
                    if(slot == 0)
                    {
                        // Example: with 3 stored sockets and MAX_SOCKETS at least 3, slots 1 to 3
                        // receive sockets 0 to 2; each setStackInSlot re-enters this method for
                        // that socket slot, which writes the item back into the frame.
                        for(int i = 1; i < 1+Math.min(readSockets.size(), ISocketed.MAX_SOCKETS); i++)
                        {
                            setStackInSlot(i, readSockets.get(i-1));
                        }
                    }
                    else //When a socket slot changes
                    {
                        // Socket slot n maps to list index n-1, so readSockets must hold at least
                        // slot entries; the list is re-read from the frame on each call.
                        readSockets.set(slot-1, getStackInSlot(slot));
                        ISocketed.WriteSocketedItems(readSockets, armourItem);
                    }
                }
                else if (slot ==0)
                {
                    // Each clearing setStackInSlot re-enters with slot 0 empty, so that call
                    // reaches neither branch and only runs the final call below.
                    for(int i = 1; i < 13; i++)
                    {
                        setStackInSlot(i, ItemStack.field_190927_a);
                    }
                }

                // Runs on every change, re-entrant ones included.
                TalismanForgeTile.this.func_70296_d();
            }

            @Override
            public int getSlotLimit(int slot) {
                // Every slot holds at most one item.
                return 1;
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                if(slot == 0)
                {
                    // A frame is accepted only while all socket slots are empty, since placing one
                    // overwrites socket slots with its stored items.
                    if(stack.func_77973_b() instanceof ISocketed)
                    {
                        for(int i = 1; i < 13; i++)
                        {
                            if(!getStackInSlot(i).func_190926_b())
                                return false;
                        }
                        return true;
                    }
                }else
                {
                    // Socket slots take socketable or custom-socketable stacks only while a frame
                    // is present and has a socket for the slot.
                    if(!getStackInSlot(0).func_190926_b() && slot <= CustomSocketableHelper.GetNumberOfSockets(getStackInSlot(0)))
                        if(stack.func_77973_b() instanceof ISocketable || CustomSocketableHelper.Instance.IsCustomSocketable(stack))
                            return true;

                }

                return false;
            }
        };
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
        return new TalismanForgeContainer(windowId, field_145850_b, field_174879_c, playerInventory, player);
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return new StringTextComponent(func_200662_C().getRegistryName().func_110623_a());
    }
}
