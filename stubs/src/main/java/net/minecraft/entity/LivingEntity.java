// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.LivingEntity: health, attributes, effects, equipment, damage.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LivingEntity extends Entity {
    private static final DataParameter<Float> field_184632_c = new DataParameter<>(0);

    public int field_70737_aN;
    private final AbstractAttributeMap attributes = new AttributeMap();
    private final Map<Effect, EffectInstance> activeEffects = new LinkedHashMap<>();
    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);

    public LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        attributes.registerAttribute(SharedMonsterAttributes.field_111267_a);
        attributes.registerAttribute(SharedMonsterAttributes.field_111266_c);
        attributes.registerAttribute(SharedMonsterAttributes.field_111263_d);
        attributes.registerAttribute(SharedMonsterAttributes.field_188791_g);
        attributes.registerAttribute(SharedMonsterAttributes.field_189429_h);
        dataManager.register(field_184632_c, getMaxHealth());
    }

    public float func_110143_aJ() { return dataManager.get(field_184632_c); }

    public void func_70606_j(float health) { dataManager.func_187227_b(field_184632_c, Math.max(0, Math.min(health, getMaxHealth()))); }

    public float getMaxHealth() { return (float) getAttribute(SharedMonsterAttributes.field_111267_a).getValue(); }

    public AbstractAttributeMap func_110140_aT() { return attributes; }

    public IAttributeInstance getAttribute(IAttribute attribute) { return attributes.getAttributeInstance(attribute); }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && func_110143_aJ() > 0; }

    /**
     * Unlike Minecraft, no hurt-immunity ticks, armour or resistance apply: the full amount is
     * subtracted, with func_70606_j clamping at zero.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_110143_aJ() <= 0) return false;
        func_70606_j(func_110143_aJ() - amount);
        field_70737_aN = 10;
        return true;
    }

    /**
     * Replaces motion without Minecraft's normalising, halving of old motion or knockback
     * resistance roll; strength 0.5 with ratios (2, 0) gives (-1, 0.4, 0).
     */
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        motion = new Vec3d(-xRatio * strength, 0.4, -zRatio * strength);
    }

    public boolean func_195064_c(EffectInstance instance) {
        Effect effect = instance.func_188419_a();
        EffectInstance old = activeEffects.get(effect);
        if (old != null) {
            if (instance.func_76458_c() < old.func_76458_c() || instance.func_76458_c() == old.func_76458_c() && instance.func_76459_b() <= old.func_76459_b()) return true;
            effect.func_111187_a(this, attributes, old.func_76458_c());
        }
        activeEffects.put(effect, instance);
        effect.func_111185_a(this, attributes, instance.func_76458_c());
        return true;
    }

    public boolean func_70644_a(Effect effect) { return activeEffects.containsKey(effect); }

    public EffectInstance func_70660_b(Effect effect) { return activeEffects.get(effect); }

    public Collection<EffectInstance> func_70651_bq() { return activeEffects.values(); }

    public boolean removePotionEffect(Effect effect) {
        EffectInstance old = activeEffects.remove(effect);
        if (old == null) return false;
        effect.func_111187_a(this, attributes, old.func_76458_c());
        return true;
    }

    public boolean curePotionEffects(ItemStack curativeItem) {
        boolean removed = false;
        for (EffectInstance i : new ArrayList<>(activeEffects.values())) {
            if (i.isCurativeItem(curativeItem)) removed |= removePotionEffect(i.func_188419_a());
        }
        return removed;
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return (slot.func_188453_a() == EquipmentSlotType.Group.HAND ? handInventory : armorArray).get(slot.func_188454_b());
    }

    public void setItemStackToSlot(EquipmentSlotType slot, ItemStack stack) {
        (slot.func_188453_a() == EquipmentSlotType.Group.HAND ? handInventory : armorArray).set(slot.func_188454_b(), stack);
    }

    public Iterable<ItemStack> func_184193_aE() { return armorArray; }

    public Iterable<ItemStack> func_184214_aD() { return handInventory; }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

    public void setHeldItem(Hand hand, ItemStack stack) { setItemStackToSlot(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }

    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

    public Random func_70681_au() { return rand; }

    public boolean func_213336_c(LivingEntity target) { return target.func_70089_S(); }

    @Override
    public void tick() {
        super.tick();
        if (field_70737_aN > 0) field_70737_aN--;
        for (EffectInstance i : new ArrayList<>(activeEffects.values())) {
            if (!i.tick()) removePotionEffect(i.func_188419_a());
        }
    }

    @Override
    protected void writeAdditional(CompoundNBT nbt) {
        ListNBT effects = new ListNBT();
        for (EffectInstance i : activeEffects.values()) {
            CompoundNBT e = new CompoundNBT();
            e.func_74778_a("Id", i.func_188419_a().getRegistryName().toString());
            e.func_74768_a("Duration", i.func_76459_b());
            e.func_74768_a("Amplifier", i.func_76458_c());
            effects.add(e);
        }
        nbt.func_218657_a("ActiveEffects", effects);
        nbt.func_74776_a("Health", func_110143_aJ());
    }

    @Override
    protected void readAdditional(CompoundNBT nbt) {
        ListNBT effects = nbt.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.size(); i++) {
            CompoundNBT e = effects.func_150305_b(i);
            func_195064_c(new EffectInstance(ForgeRegistries.POTIONS.getValue(new ResourceLocation(e.func_74779_i("Id"))), e.func_74762_e("Duration"), e.func_74762_e("Amplifier")));
        }
        func_70606_j(nbt.func_74760_g("Health"));
    }
}
