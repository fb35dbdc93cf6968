/*
 * Effect subclass that only passes its type and colour to Effect, adding no behaviour.
 */
package moe.tallazo.sleepymagic.effect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EffectAttributeMod extends Effect
{
	public EffectAttributeMod(EffectType typeIn, int liquidColorIn) 
	{
		super(typeIn, liquidColorIn);
	}
}
