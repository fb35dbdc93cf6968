/*
 * Grants flight while the effect lasts. When it is applied to a server-side player who is neither
 * a spectator nor in creative mode, it turns on both the may-fly and is-flying abilities and sends
 * them to the client; on removal it turns both off for such a player. Creative and spectator
 * players are skipped, so their own flight is not cleared on removal. Both paths then run the base
 * Effect attribute handling.
 */
package moe.tallazo.sleepymagic.common.effect;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class EffectTalismanFlight extends Effect{

	public EffectTalismanFlight()
	{
		super(EffectType.BENEFICIAL, 0xBBF2F1);
	}

	public void func_111185_a(LivingEntity entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier)
	{
		if (entityLivingBaseIn instanceof ServerPlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entityLivingBaseIn;
			if(!player.func_175149_v() && !player.field_71075_bZ.field_75098_d)
			{
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75100_b = true;
				player.func_71016_p();
			}
		}
		super.func_111185_a(entityLivingBaseIn, attributeMapIn, amplifier);
	}


	public void func_111187_a(LivingEntity entityLivingBaseIn, AbstractAttributeMap attributeMapIn, int amplifier)
	{
		if (entityLivingBaseIn instanceof ServerPlayerEntity)
		{
			PlayerEntity player = (PlayerEntity) entityLivingBaseIn;
			if(!player.func_175149_v() && !player.field_71075_bZ.field_75098_d)
			{
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				player.func_71016_p();
			}
		}
		super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
	}	

}
