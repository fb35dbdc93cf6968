// Stand-in for Forge 28 class net.minecraftforge.common.capabilities.CapabilityProvider: holds the providers attached by AttachCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

@SuppressWarnings("unchecked")
public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = Collections.emptyMap();

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = new LinkedHashMap<>(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            // A provider returning null is skipped in this stub, while Forge's dispatcher throws.
            if (result != null && result.isPresent()) {
                return result;
            }
        }
        return LazyOptional.empty();
    }

    public CompoundNBT serializeCaps() {
        CompoundNBT nbt = new CompoundNBT();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            // Only ICapabilitySerializable providers are saved here, while Forge saves any
            // INBTSerializable provider.
            if (e.getValue() instanceof ICapabilitySerializable) {
                INBT tag = ((INBTSerializable<INBT>) e.getValue()).serializeNBT();
                if (tag != null) {
                    nbt.func_218657_a(e.getKey().toString(), tag);
                }
            }
        }
        return nbt;
    }

    public void deserializeCaps(CompoundNBT nbt) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            String key = e.getKey().toString();
            if (e.getValue() instanceof ICapabilitySerializable && nbt.func_74764_b(key)) {
                ((INBTSerializable<INBT>) e.getValue()).deserializeNBT(nbt.get(key));
            }
        }
    }
}
