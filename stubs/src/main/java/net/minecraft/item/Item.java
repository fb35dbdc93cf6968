// Stand-in for Minecraft 1.14.4 class net.minecraft.item.Item: item type with its properties and use hooks.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    public static final Random field_77697_d = new Random();
    private final ItemGroup group;
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Item.Properties p) {
        group = p.group;
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
    }

    public ItemGroup getGroup() { return group; }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }

    public String getTranslationKey() {
        ResourceLocation id = getRegistryName();
        return "item." + id.getNamespace() + "." + id.func_110623_a();
    }

    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(getTranslationKey()); }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public boolean func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return false; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }

    protected static RayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode mode) {
        double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
        // Eye height is fixed at 1.62 and reach at 5. The game uses the player's current eye
        // height, which is lower when sneaking, and Forge uses the reach-distance attribute.
        Vec3d eye = new Vec3d(player.field_70165_t, player.field_70163_u + 1.62, player.field_70161_v);
        Vec3d end = eye.add(-Math.sin(yaw) * Math.cos(pitch) * 5, -Math.sin(pitch) * 5, Math.cos(yaw) * Math.cos(pitch) * 5);
        return world.rayTraceBlocks(eye, end, mode);
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) { return HashMultimap.create(); }
    /**
     * Returns 0, meaning not a fuel. Forge's default is -1, which falls back to vanilla's fuel
     * table.
     */
    public int getBurnTime(ItemStack stack) { return 0; }
    public boolean hasContainerItem(ItemStack stack) { return false; }
    public ItemStack getContainerItem(ItemStack stack) { return ItemStack.field_190927_a; }
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) { }
    public boolean canEquip(ItemStack stack, EquipmentSlotType slot, Entity entity) { return slot == EquipmentSlotType.MAINHAND; }
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) { return null; }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties func_200916_a(ItemGroup g) { group = g; return this; }
        public Properties func_200917_a(int size) { maxStackSize = size; return this; }
        public Properties func_200918_c(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
    }
}
