// Stand-in for Minecraft 1.14.4 class net.minecraft.entity.Entity: position, world, dimension, fire, data manager, capabilities.
package net.minecraft.entity;

import java.util.Random;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextEntityId;

    private final EntityType<?> type;
    private final int entityId = nextEntityId++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public DimensionType field_71093_bK;
    public Vec3d motion = new Vec3d(0, 0, 0);
    public boolean immuneToFire;
    public boolean removed;
    public Random rand = new Random();
    public EntityDataManager dataManager = new EntityDataManager();
    private int fireTicks;
    private boolean sneaking;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        if (world != null) func_70029_a(world);
        gatherCapabilities();
    }

    public EntityType<?> func_200600_R() { return type; }

    public int func_145782_y() { return entityId; }

    public EntityDataManager func_184212_Q() { return dataManager; }

    public BlockPos func_180425_c() { return new BlockPos(Math.floor(field_70165_t), Math.floor(field_70163_u), Math.floor(field_70161_v)); }

    public Vec3d func_213303_ch() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

    public double func_195048_a(Vec3d v) {
        double dx = field_70165_t - v.field_72450_a, dy = field_70163_u - v.field_72448_b, dz = field_70161_v - v.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_223102_j(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

    public void func_70029_a(World world) {
        field_70170_p = world;
        field_71093_bK = world.field_73011_w.func_186058_p();
    }

    /**
     * Fire protection does not shorten this time here, as it does in Minecraft.
     */
    public void func_70015_d(int seconds) {
        if (!immuneToFire) fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean func_70027_ad() { return fireTicks > 0 && !immuneToFire; }

    public void func_70066_B() { fireTicks = 0; }

    public boolean func_70045_F() { return immuneToFire; }

    /**
     * Minecraft reads a water flag set during ticking; this just checks the block at the floored
     * position.
     */
    public boolean func_70026_G() { return field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_150355_j; }

    public boolean func_70093_af() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public void func_145747_a(ITextComponent message) { }

    public boolean func_70089_S() { return !removed; }

    public void remove() { removed = true; }

    public void revive() { removed = false; }

    /**
     * Only counts fire down, without Minecraft's fire damage or movement.
     */
    public void tick() {
        if (fireTicks > 0) fireTicks--;
    }

    /**
     * Unlike Minecraft, position, motion, rotation, fire and UUID go unsaved; only subclass data
     * and capabilities are written.
     */
    public CompoundNBT writeWithoutTypeId(CompoundNBT nbt) {
        writeAdditional(nbt);
        nbt.func_218657_a("ForgeCaps", serializeCaps());
        return nbt;
    }

    public void read(CompoundNBT nbt) {
        readAdditional(nbt);
        deserializeCaps(nbt.func_74775_l("ForgeCaps"));
    }

    protected void writeAdditional(CompoundNBT nbt) { }

    protected void readAdditional(CompoundNBT nbt) { }
}
