// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.player.PlayerEntity: a named player with inventory, abilities and messages.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.stats.Stat;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final String name;
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public Container openContainer;
    public final List<ITextComponent> messages = new ArrayList<>();

    public PlayerEntity(World world, String name) {
        super(EntityType.PLAYER, world);
        this.name = name;
        func_110140_aT().registerAttribute(SharedMonsterAttributes.field_111264_e).setBaseValue(1);
        func_110140_aT().registerAttribute(SharedMonsterAttributes.field_188790_f);
    }

    @Override
    public void func_145747_a(ITextComponent message) { messages.add(message); }

    public void func_71016_p() { }

    /**
     * Always false here, where the game's class leaves this abstract.
     */
    public boolean func_175149_v() { return false; }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    /**
     * Always true here. The game's method first checks the allowEdit ability and otherwise the
     * stack's CanPlaceOn data.
     */
    public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) { return true; }

    public void func_71029_a(Stat<?> stat) { }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) { return !field_71075_bZ.disableDamage && super.func_70097_a(source, amount); }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        switch (slot) {
            case MAINHAND: return field_71071_by.getCurrentItem();
            case OFFHAND: return field_71071_by.field_184439_c.get(0);
            default: return field_71071_by.field_70460_b.get(slot.func_188454_b());
        }
    }

    @Override
    public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack); break;
            case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
            default: field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

    @Override
    public Iterable<ItemStack> func_184214_aD() { return Arrays.asList(func_184614_ca(), func_184582_a(EquipmentSlotType.OFFHAND)); }

    @Override
    public void tick() {
        super.tick();
        for (ItemStack s : field_71071_by.field_70460_b) {
            if (!s.func_190926_b()) s.onArmorTick(field_70170_p, this);
        }
    }

    @Override
    protected void writeAdditional(CompoundNBT nbt) {
        super.writeAdditional(nbt);
        ListNBT items = new ListNBT();
        for (int i = 0; i < field_71071_by.getSizeInventory(); i++) {
            if (!field_71071_by.getStackInSlot(i).func_190926_b()) {
                CompoundNBT c = new CompoundNBT();
                // Slot bytes here are the 0 to 40 inventory index. The game writes armour as 100
                // to 103 and the offhand as 150, so the two save formats differ.
                c.func_74774_a("Slot", (byte) i);
                items.add(field_71071_by.getStackInSlot(i).func_77955_b(c));
            }
        }
        nbt.func_218657_a("Inventory", items);
    }

    @Override
    protected void readAdditional(CompoundNBT nbt) {
        ListNBT items = nbt.func_150295_c("Inventory", 10);
        for (int i = 0; i < items.size(); i++) {
            field_71071_by.setInventorySlotContents(items.func_150305_b(i).func_74771_c("Slot") & 255, ItemStack.func_199557_a(items.func_150305_b(i)));
        }
        super.readAdditional(nbt);
    }
}
