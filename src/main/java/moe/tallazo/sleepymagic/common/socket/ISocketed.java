/*
 * Defines items that store socketed stacks in NBT under a "sleepymagic" compound, as a list of
 * entries each tagged with its slot index. WriteSocketedItems stores at most 12 stacks there.
 * ReadSocketedItems rebuilds the list, falling back to DefaultSockets empty stacks when nothing is
 * stored. Both do nothing for items that are not ISocketed.
 */
package moe.tallazo.sleepymagic.common.socket;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public interface ISocketed {
	
	static final int MAX_SOCKETS = 12;
	static final String TAG_ITEMS = "items";
	static final String TAG_SLOTS = "slot";
	
	int DefaultSockets();
	int NumberOfSockets(ItemStack reference);
	void SetSockets(ItemStack reference, int newCount);

	static void WriteSocketedItems(NonNullList<ItemStack> socketed, ItemStack writeTo) {
		// Existing tag data is kept and only the "sleepymagic" entry is replaced, so other data on
		// the stack survives.
		if(!(writeTo.func_77973_b() instanceof ISocketed)) return;
		CompoundNBT rootTag = writeTo.func_77978_p();
		if(rootTag == null) rootTag = new CompoundNBT();
		
		CompoundNBT itemsTag = new CompoundNBT();
		ListNBT listnbt = new ListNBT();
		// Stacks past MAX_SOCKETS are dropped, so 15 stacks write 12 entries with slots 0 to 11.
		// Empty stacks are written too.
		for(int i = 0; i < Math.min(MAX_SOCKETS, socketed.size()); ++i) {
			CompoundNBT compoundnbt = new CompoundNBT();
			compoundnbt.func_74774_a(TAG_SLOTS, (byte)i);
			socketed.get(i).func_77955_b(compoundnbt);
			listnbt.add(compoundnbt);
		}
		itemsTag.func_218657_a(TAG_ITEMS, listnbt);
		rootTag.func_218657_a("sleepymagic", itemsTag);
		writeTo.func_77982_d(rootTag);
	}
	
	static NonNullList<ItemStack> ReadSocketedItems(ItemStack readFrom) {
		if(!(readFrom.func_77973_b() instanceof ISocketed)) return NonNullList.func_191197_a(0, ItemStack.field_190927_a);
		NonNullList<ItemStack> list = NonNullList.func_191197_a(((ISocketed)readFrom.func_77973_b()).DefaultSockets(), ItemStack.field_190927_a);
		if(readFrom.func_77978_p() == null) return list; 
		if(!readFrom.func_77978_p().func_74764_b("sleepymagic")) return list;

		CompoundNBT modRoot = readFrom.func_179543_a("sleepymagic");
		if(!modRoot.func_74764_b(TAG_ITEMS)) return list;
		
		// Type 10 selects compound entries, as in the NBT tag ID scheme.
		ListNBT listnbt = modRoot.func_150295_c(TAG_ITEMS, 10);
		// When the stored list length differs from DefaultSockets, the stored length wins, so a
		// stack saved with 4 entries reads back 4 even if the default is 2.
		if (list.size() != listnbt.size()) {
			list = NonNullList.func_191197_a(listnbt.size(), ItemStack.field_190927_a);
		}

		for(int i = 0; i < listnbt.size(); ++i) {
			CompoundNBT compoundnbt = listnbt.func_150305_b(i);
			// Masking reads the byte as 0 to 255. Entries whose slot falls outside the list are
			// skipped, and that position stays empty.
			int slot = compoundnbt.func_74771_c(TAG_SLOTS) & 255;
			if (slot >= 0 && slot < list.size()) {
				list.set(slot, ItemStack.func_199557_a(compoundnbt));
			}
		}
		return list;
	}
}
