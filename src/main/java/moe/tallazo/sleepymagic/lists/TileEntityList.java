/*
 * Forge injects the talisman_forge tile entity type here via @ObjectHolder; null until then.
 */
package moe.tallazo.sleepymagic.lists;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

public class TileEntityList 
{
    @ObjectHolder("sleepymagic:talisman_forge")
    public static TileEntityType<?> talisman_forge;
}
