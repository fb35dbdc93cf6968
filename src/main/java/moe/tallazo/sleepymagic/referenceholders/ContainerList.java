package moe.tallazo.sleepymagic.referenceholders;

import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * ObjectHolders to our containers, so you can use them.
 *
 */
public class ContainerList
{
    /**
     * This shares its name with the block, but container types live in their own registry, so the
     * names do not clash.
     */
    @ObjectHolder("sleepymagic:talisman_forge")
    public static ContainerType<TalismanForgeContainer> talisman_forge;
}
