// Stand-in for Minecraft 1.14.4 class net.minecraft.item.ItemStack: item, count and tag (damage under "Damage").
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item func_77973_b() { return item == null ? Items.field_190931_a : item; }
    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }
    public int func_190916_E() { return count; }
    public void func_190920_e(int c) { count = c; }
    public void func_190918_g(int n) { count -= n; }

    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT t) { tag = t; }
    public boolean func_77942_o() { return tag != null; }
    public CompoundNBT getOrCreateTag() { if (tag == null) tag = new CompoundNBT(); return tag; }
    @Nullable
    public CompoundNBT func_179543_a(String key) { return tag != null && tag.func_74764_b(key) ? tag.func_74775_l(key) : null; }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = (CompoundNBT) tag.copy();
        return s;
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) nbt.func_218657_a("tag", tag.copy());
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) s.tag = nbt.func_74775_l("tag");
        return s.func_190926_b() ? field_190927_a : s;
    }

    public ITextComponent func_200301_q() {
        CompoundNBT display = func_179543_a("display");
        // Wraps the raw Name as plain text; Minecraft parses it as a JSON text component.
        if (display != null && display.func_74764_b("Name")) return new StringTextComponent(display.func_74779_i("Name"));
        return func_77973_b().func_200295_i(this);
    }

    public int func_77976_d() { return func_77973_b().getMaxStackSize(); }
    public boolean func_77984_f() { return !func_190926_b() && func_77973_b().getMaxDamage() > 0; }
    public boolean func_77951_h() { return func_77984_f() && func_77952_i() > 0; }
    public int func_77952_i() { return tag == null ? 0 : tag.func_74762_e("Damage"); }
    public void func_196085_b(int damage) { getOrCreateTag().func_74768_a("Damage", Math.max(0, damage)); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(); }

    /**
     * Random and player are ignored here; Minecraft applies Unbreaking and fires the durability
     * trigger.
     */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity player) {
        if (!func_77984_f()) return false;
        func_196085_b(func_77952_i() + amount);
        return func_77952_i() >= func_77958_k();
    }

    public boolean canEquip(EquipmentSlotType slot, Entity entity) { return func_77973_b().canEquip(this, slot, entity); }
    public void onArmorTick(World world, PlayerEntity player) { func_77973_b().onArmorTick(this, world, player); }

    /**
     * Ignores capabilities, and one empty stack with an untagged one counts equal; Minecraft
     * returns false there.
     */
    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        return Objects.equals(a.tag, b.tag);
    }
}
