/*
 * Defines items that hold socketed stacks and stores those stacks in a stack's tag under the
 * sleepymagic key. WriteSocketedItems saves a list with a slot byte per entry, and
 * ReadSocketedItems rebuilds the list, falling back to DefaultSockets empty stacks when nothing is
 * stored.
 */
package moe.tallazo.sleepymagic.socket;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public interface ISocketed
{
    /**
     * WriteSocketedItems saves at most this many entries; given 15 stacks, only slots 0 to 11 are
     * kept.
     */
    public static final int MAX_SOCKETS = 12;

    public static final String TAG_ITEMS = "items";
    public static final String TAG_SLOTS = "slot";

    int DefaultSockets();

    int NumberOfSockets(ItemStack armour);

    void SetSockets(ItemStack stack, int numSockets);

    static void WriteSocketedItems(NonNullList<ItemStack> socketed, ItemStack writeTo)
    {
        if (!(writeTo.func_77973_b() instanceof ISocketed)) {
            return;
        }
    
        // Reuses the stack's existing tag when present, so other data on it survives; only the
        // sleepymagic entry is replaced.
        CompoundNBT rootTag = writeTo.func_77978_p();
        if(rootTag == null)
            rootTag = new CompoundNBT();
        CompoundNBT itemsTag = new CompoundNBT();
    
        ListNBT listnbt = new ListNBT();

        for(int i = 0; i < Math.min(MAX_SOCKETS, socketed.size()); ++i) 
        {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_74774_a(TAG_SLOTS, (byte)i);
            socketed.get(i).func_77955_b(compoundnbt);
            listnbt.add(compoundnbt);
        }

        itemsTag.func_218657_a(TAG_ITEMS, listnbt);
        rootTag.func_218657_a("sleepymagic", itemsTag);
        writeTo.func_77982_d(rootTag);
    }

    static NonNullList<ItemStack> ReadSocketedItems(ItemStack readFrom)
    {
        if (!(readFrom.func_77973_b() instanceof ISocketed)) {
            return NonNullList.func_191197_a(0, ItemStack.field_190927_a);
        }
    
        // Starts with DefaultSockets empty stacks, used as is when the stack has no stored items.
        NonNullList<ItemStack> list = NonNullList.func_191197_a(((ISocketed)readFrom.func_77973_b()).DefaultSockets(), ItemStack.field_190927_a);
        if(readFrom.func_77978_p() != null && readFrom.func_77978_p().func_74764_b("sleepymagic"))
        {
            CompoundNBT modRoot = readFrom.func_179543_a("sleepymagic");
            if(modRoot.func_74764_b(TAG_ITEMS))
            {
                // 10 is the NBT type id for compound tags
                ListNBT listnbt = modRoot.func_150295_c(TAG_ITEMS, 10);
                // The stored count wins over DefaultSockets: with 4 default sockets and 6 saved
                // entries, the list is resized to 6 before filling.
                if(list.size() != listnbt.size()) {
                    list = NonNullList.func_191197_a(listnbt.size(), ItemStack.field_190927_a);
                }
    
                for(int i = 0; i < listnbt.size(); ++i) 
                {
                    CompoundNBT compoundnbt = listnbt.func_150305_b(i);
                    // The mask turns the signed slot byte into 0 to 255; entries whose slot lies
                    // outside the list are dropped.
                    int slot = compoundnbt.func_74771_c(TAG_SLOTS) & 255;
                    if (slot >= 0 && slot < list.size()) 
                    {
                        list.set(slot, ItemStack.func_199557_a(compoundnbt));
                    }
                }
    
            }
        }

        return list;
    }
}
