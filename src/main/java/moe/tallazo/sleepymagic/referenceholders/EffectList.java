/*
 * Holders for the potion effects, filled by ObjectHolder by registry name; the fields use the
 * concrete effect classes, so callers reach their methods without casting.
 */
package moe.tallazo.sleepymagic.referenceholders;

import moe.tallazo.sleepymagic.common.effect.EffectAttributeMod;
import moe.tallazo.sleepymagic.common.effect.EffectTalismanFlight;

import net.minecraftforge.registries.ObjectHolder;

/**
 * ObjectHolders to our potion effects, so you can use them.
 *
 */
public class EffectList
{
	@ObjectHolder("sleepymagic:talisman_flight")
    public static EffectTalismanFlight TALISMAN_FLIGHT;
	@ObjectHolder("sleepymagic:talisman_protection")
    public static EffectAttributeMod TALISMAN_PROTECTION;
	/**
	 * Field name says shielding but the registry path is talisman_shield; lookup goes by the path.
	 */
	@ObjectHolder("sleepymagic:talisman_shield")
    public static EffectAttributeMod TALISMAN_SHIELDING;
}
