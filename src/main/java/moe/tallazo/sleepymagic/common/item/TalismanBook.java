/*
 * Book item that, when used, opens the talisman book through SleepyMagicMod.proxy on the side
 * where field_72995_K is true, plays a sound for the player on both sides and answers FAIL with
 * the held stack unchanged.
 */
package moe.tallazo.sleepymagic.common.item;

import moe.tallazo.sleepymagic.SleepyMagicMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class TalismanBook extends Item {

    public TalismanBook(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (worldIn.field_72995_K) {
            SleepyMagicMod.proxy.openTalismanBook(this,playerIn,handIn);
        }
        worldIn.func_184133_a(playerIn,playerIn.func_180425_c(), SoundEvents.field_219617_ah, SoundCategory.PLAYERS,1.0f,0.8f);
        // FAIL in every case, with the stack left in the hand.
        return new ActionResult<>(ActionResultType.FAIL,playerIn.func_184586_b(handIn));
    }

}
