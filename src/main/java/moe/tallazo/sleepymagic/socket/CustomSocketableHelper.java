/*
 * Maps items to ISocketable handlers through the shared Instance, looked up by a stack's item; the
 * static helpers instead ask items implementing ISocketed for socket counts.
 */
package moe.tallazo.sleepymagic.socket;

import java.util.HashMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomSocketableHelper 
{
    public static CustomSocketableHelper Instance = new CustomSocketableHelper();

    HashMap<Item, ISocketable> customSocketables = new HashMap<Item, ISocketable>();

    /**
     * True only when a handler is registered for the stack's item and that handler's isValid
     * accepts this stack; unregistered items give false.
     */
    public boolean IsCustomSocketable(ItemStack stack)
    {
        if(customSocketables.containsKey(stack.func_77973_b()))
        {
            return customSocketables.get(stack.func_77973_b()).isValid(stack);
        }
        return false;
    }
    
    /**
     * Gives null for unregistered items and skips isValid, unlike IsCustomSocketable.
     */
    public ISocketable GetCustomSocketable(ItemStack stack)
    {
        return customSocketables.get(stack.func_77973_b());
    }

    public void SetCustomSocketable(Item item, ISocketable socketable)
    {
        customSocketables.put(item, socketable);
    }

    /**
     * Returns the live map, so changes made through it affect every lookup.
     */
    public HashMap<Item, ISocketable> GetAll()
    {
        return customSocketables;
    }

    public static int GetNumberOfSockets(ItemStack stack)
    {
        if(stack.func_77973_b() instanceof ISocketed)
        {
            return ((ISocketed)stack.func_77973_b()).NumberOfSockets(stack);
        }
        return 0;
    }

    public static void setSockets(ItemStack stack, int numSockets)
    {
        if(stack.func_77973_b() instanceof ISocketed)
        {
            ((ISocketed)stack.func_77973_b()).SetSockets(stack, numSockets);
        }
    }
}
