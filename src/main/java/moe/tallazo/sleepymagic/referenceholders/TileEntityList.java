package moe.tallazo.sleepymagic.referenceholders;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * ObjectHolders to our tile entity held valued, so you can use them.
 *
 */
public class TileEntityList
{
    /**
     * Forge fills this field. The wildcard type means callers must cast for the concrete tile
     * entity type.
     */
    @ObjectHolder("sleepymagic:talisman_forge")
    public static TileEntityType<?> talisman_forge;
}
