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
     * Forge fills this field.
     */
    @ObjectHolder("sleepymagic:talisman_forge")
    public static TileEntityType<?> talisman_forge;
}
