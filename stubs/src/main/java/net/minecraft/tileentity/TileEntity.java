// Stand-in for Minecraft 1.14.4 class net.minecraft.tileentity.TileEntity: block entity with world, position and capabilities.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public TileEntity(TileEntityType<?> type) {
        super(TileEntity.class);
        this.type = type;
        gatherCapabilities();
    }

    public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public TileEntityType<?> func_200662_C() { return type; }
    /**
     * Empty in this stub, while Minecraft marks the chunk as changed and updates nearby
     * comparators.
     */
    public void func_70296_d() { }

    public void setWorldAndPos(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos.func_185334_h();
    }

    /**
     * Reads only the position, while Forge also restores capabilities.
     */
    public void func_145839_a(CompoundNBT nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }
}
