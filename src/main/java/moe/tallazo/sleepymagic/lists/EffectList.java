/*
 * Forge injects the registered effects into these fields through @ObjectHolder, typed as the mod's
 * own effect classes.
 */
package moe.tallazo.sleepymagic.lists;

import moe.tallazo.sleepymagic.effect.EffectAttributeMod;
import moe.tallazo.sleepymagic.effect.EffectTalismanFlight;

import net.minecraftforge.registries.ObjectHolder;

public class EffectList 
{
    @ObjectHolder("sleepymagic:talisman_flight")
    public static EffectTalismanFlight TALISMAN_FLIGHT;

    @ObjectHolder("sleepymagic:talisman_protection")
    public static EffectAttributeMod TALISMAN_PROTECTION;

    /**
     * The field name differs from talisman_shield; only the annotation string decides which entry
     * is injected.
     */
    @ObjectHolder("sleepymagic:talisman_shield")
    public static EffectAttributeMod TALISMAN_SHIELDING;
}
