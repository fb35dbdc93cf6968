/*
 * Mana stone that, when used, raises the player's maximum of its one ManaType to the stone's
 * capacity and refills current mana to match, then gives back field_190927_a in place of the held
 * stack. The capacity comes from GetStoneCapacity. When the player lacks the CAP_MANA capability,
 * or already has a maximum at or above that capacity, the use falls through to the Item default.
 */
package moe.tallazo.sleepymagic.common.item;

import moe.tallazo.sleepymagic.SleepyMagicMod;
import moe.tallazo.sleepymagic.common.capability.entity.IMana;
import moe.tallazo.sleepymagic.common.manatypes.ManaType;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ManaStone extends Item {

    public final ManaType type;

    /**
     * Capacity used by GetStoneCapacity whenever the stack has no "C" in its tag.
     */
    public static final float DefaultCapacity = 50f;

    public ManaStone(Properties properties, ManaType type) {
        super(properties);
        this.type = type;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        if (playerIn != null) {
            ItemStack stack = playerIn.func_184586_b(handIn);
            boolean consumed = playerIn.getCapability(SleepyMagicMod.CAP_MANA).map((IMana mana) -> {
                float stoneMax = GetStoneCapacity(stack);
                // Only a strictly higher capacity applies: with maximum 30 and a 50 stone both
                // values become 50, while maximum 50 leaves them untouched and yields false.
                if (mana.getMaximum(type) < stoneMax) {
                    mana.setMaximum(type,stoneMax);
                    mana.setCurrent(type,stoneMax);
                    // The mana update runs on both sides; only the message is limited to the side
                    // where field_72995_K is true.
                    if (worldIn.field_72995_K) {
                        playerIn.func_145747_a(new StringTextComponent("Your maximum "+type.name+" mana has increased too "+Float.toString(stoneMax)+"."));
                    }
                    return true;
                }
                else {
                    return false;
                }
            }).orElse(false);
            if (consumed) {
                return new ActionResult<>(ActionResultType.SUCCESS, ItemStack.field_190927_a);
            }
        }

        return super.func_77659_a(worldIn,playerIn,handIn);
    }

    float GetStoneCapacity(ItemStack stack) {
        // A stack whose tag has key "C" reads its capacity from it. Otherwise DefaultCapacity (50)
        // applies.
        return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("C") ? stack.func_77978_p().func_74760_g("C") : DefaultCapacity;
    }

}
