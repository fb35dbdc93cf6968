/*
 * A status effect with no behaviour beyond the type and colour it is given.
 */
package moe.tallazo.sleepymagic.common.effect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EffectAttributeMod extends Effect{

	public EffectAttributeMod(EffectType typeIn, int liquidColorIn)
	{
		super(typeIn, liquidColorIn);
	}

}
