/*
 * Keeps a single shared registry from items to ISocketable handlers, so callers can ask whether a
 * stack is a registered socketable and fetch its handler. The static helpers read or set socket
 * counts only on items that implement ISocketed.
 */
package moe.tallazo.sleepymagic.common.socket;

import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomSocketableHelper {

	public static CustomSocketableHelper Instance = new CustomSocketableHelper();
	
	HashMap<Item, ISocketable> customSocketables = new HashMap<Item, ISocketable>();
	
	public boolean IsCustomSocketable(ItemStack in) {
		// A stack counts only when its item is registered and that handler's isValid accepts this
		// particular stack.
		if(customSocketables.containsKey(in.func_77973_b())) {
			return customSocketables.get(in.func_77973_b()).isValid(in);
		}
		return false;
	}
	
	public ISocketable GetCustomSocketable(ItemStack in) {
		// Returns null for an unregistered item, so check IsCustomSocketable first.
		return customSocketables.get(in.func_77973_b());
	}
	
	public void SetCustomSocketable(Item i, ISocketable isock) {
		// Registering the same item again replaces its earlier handler.
		customSocketables.put(i, isock);
	}
	
	public HashMap<Item, ISocketable> GetAll() {
		// Hands out the live map, so changes made through it alter the registry.
		return customSocketables;
	}
	
	public static int GetNumberOfSockets(ItemStack in) {
		if(in.func_77973_b() instanceof ISocketed) 
			return ((ISocketed)in.func_77973_b()).NumberOfSockets(in);
		// Items that are not ISocketed report zero sockets, and setSockets leaves them unchanged.
		return 0;
	}
	
	public static void setSockets(ItemStack stack, int number) {
		if(stack.func_77973_b() instanceof ISocketed) 
			((ISocketed)stack.func_77973_b()).SetSockets(stack, number);
	}
}
