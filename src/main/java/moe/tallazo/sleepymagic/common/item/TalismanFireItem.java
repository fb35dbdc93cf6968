/*
 * Fire talisman built on FlintAndSteelItem: it applies func_70015_d(fireLength) to a target, keeps
 * the parent's use on blocks and in the air, and as a socket adds a 1.0 ADDITION modifier to
 * SharedMonsterAttributes.field_111264_e. It implements ISocketable directly instead of extending
 * TalismanBaseItem, so it keeps its own burnLength and no-op armour tick. Each successful use
 * while field_75098_d is unset shrinks the stack by one.
 */
package moe.tallazo.sleepymagic.common.item;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.common.socket.ISocketable;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class TalismanFireItem extends FlintAndSteelItem implements ISocketable {

    int burnLength;

    public TalismanFireItem(TalismanBaseItem.TalismanProperties properties) {
        super(properties);
        burnLength = properties.burnLength;
    }

    /**
     * Passed to func_70015_d on each hit; nothing here changes the 10.
     */
    int fireLength = 10;

    @Override
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        // Does nothing and reports false on the side where field_72995_K is true.
        if (target.field_70170_p.field_72995_K) {
            return false;
        }
        else if (playerIn.func_213336_c(target) && !target.func_70045_F() && !target.func_70026_G()) {
            playerIn.field_70170_p.func_184133_a(null, target.func_180425_c(), SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, field_77697_d.nextFloat() * 0.4F + 0.8F);
            target.func_70015_d(fireLength);
            if (!playerIn.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }

            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ActionResult<ItemStack> res = super.func_77659_a(worldIn,playerIn,handIn);
        // Extra shrink of one on top of whatever the parent does, only on SUCCESS and only when
        // field_75098_d is unset.
        if (res.func_188397_a() == ActionResultType.SUCCESS && !playerIn.field_71075_bZ.field_75098_d)
        {
            res.func_188398_b().func_190918_g(1);
        }
        return res;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ActionResultType t = super.func_195939_a(context);
        // Same rule for use on a block, applied to the stack from func_195996_i.
        if (t == ActionResultType.SUCCESS && !context.func_195999_j().field_71075_bZ.field_75098_d)
        {
            context.func_195996_i().func_190918_g(1);
        }
        return t;
    }

    /**
     * Returns burnLength copied from TalismanProperties, 0 when unset.
     */
    public int getBurnTime(ItemStack stack) {
        return burnLength;
    }

    @Override
    public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot) {
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Fire Talisman", 1.0,
                        AttributeModifier.Operation.ADDITION));
    }

    @Override
    public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot) {

    }

    @Override
    public boolean isValid(ItemStack stack) {
        return true;
    }

    @Override
    public String getDescription(ItemStack stack) {
        // Fixed suffix; it does not read the modifier, so it must be kept in step with the 1.0
        // added in getAttributeModifiers.
        return stack.func_200301_q().getString() + " (Attack Damage +1)";
    }

    @Override
    public String getGUIDescription(ItemStack stack) {
        return "socketable.sleepymagic.talisman_fire_desc";
    }

}
