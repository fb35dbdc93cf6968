/*
 * Forge injects the registered container type named talisman_forge into this field through
 * @ObjectHolder; it is null before that.
 */
package moe.tallazo.sleepymagic.lists;

import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

public class ContainerList
{
    @ObjectHolder("sleepymagic:talisman_forge")
    public static ContainerType<TalismanForgeContainer> talisman_forge;
}
