// Stand-in for Forge 28 class net.minecraftforge.items.CapabilityItemHandler: the item handler capability.
package net.minecraftforge.items;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.util.INBTSerializable;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
                // Only INBTSerializable handlers are saved and others give null; Forge writes the
                // slots of any handler as a list.
                return instance instanceof INBTSerializable ? ((INBTSerializable<?>) instance).serializeNBT() : null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
                if (instance instanceof INBTSerializable) ((INBTSerializable<INBT>) instance).deserializeNBT(nbt);
            }
        }, () -> new ItemStackHandler(1));
    }
}
