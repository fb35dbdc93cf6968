/*
 * Effect that acts only on server players. When applied, it sets two ability flags on
 * field_71075_bZ to true, and when removed it sets them back to false, sending each change with
 * func_71016_p.
 */
package moe.tallazo.sleepymagic.effect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EffectTalismanFlight extends Effect 
{

	public EffectTalismanFlight() 
	{
		super(EffectType.BENEFICIAL, 12317425);
	}
	
    @Override
	public void func_111185_a(LivingEntity entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) 
	{
		if(entityLivingBaseIn instanceof ServerPlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)entityLivingBaseIn;
			// Players for whom func_175149_v() or field_75098_d is true are skipped here and on
			// removal, so this effect never touches their flags.
			if(!player.func_175149_v() && !player.field_71075_bZ.field_75098_d)
			{
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75100_b = true;
				player.func_71016_p();
			}
		}	
		super.func_111185_a(entityLivingBaseIn, attributeMapIn, amplifier);
	}
	
	@Override
	public void func_111187_a(LivingEntity entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier) 
	{
		if(entityLivingBaseIn instanceof ServerPlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)entityLivingBaseIn;
			if(!player.func_175149_v() && !player.field_71075_bZ.field_75098_d)
			{
				// No prior value is kept, so removal always writes false rather than restoring
				// what the flags held before.
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				player.func_71016_p();
			}
		}	
		super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
	}

}
