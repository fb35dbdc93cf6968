/*
 * Horizontally facing block that opens its tile entity's container on use and drops the forge's
 * slot-0 item when broken. The facing property is registered in func_206840_a, set to NORTH in the
 * constructor's default state and chosen from the placement context in func_196258_a. Use and
 * break logic run only in the branch where world.field_72995_K is false. Use needs the tile entity
 * at pos to be an INamedContainerProvider, and the drop only handles a TalismanForgeTile, the type
 * createTileEntity builds.
 */
package moe.tallazo.sleepymagic.common.block;

import javax.annotation.Nullable;

import moe.tallazo.sleepymagic.common.tile.TalismanForgeTile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class TalismanForgeBlock extends Block
{
    public TalismanForgeBlock(Properties props){
        super(props);
        // The default state can carry prop_facing only because func_206840_a adds it to the state
        // container.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(prop_facing, Direction.NORTH));
    }

    public static final DirectionProperty prop_facing = HorizontalBlock.field_185512_D;


    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(prop_facing);
    }


    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext ctx) {
        // Facing comes from the context's func_195992_f direction passed through func_176734_d, so
        // the placement sets the block's orientation.
        return this.func_176223_P().func_206870_a(prop_facing, ctx.func_195992_f().func_176734_d());
    }


    @Override
    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult ray) {
        // Only this branch opens the screen; NetworkHooks.openGui takes a ServerPlayerEntity, so
        // the cast assumes player is one here.
        if(!world.field_72995_K){
            TileEntity tileEntity = world.func_175625_s(pos);
            if(tileEntity instanceof INamedContainerProvider){
                NetworkHooks.openGui((ServerPlayerEntity) player, (INamedContainerProvider) tileEntity, tileEntity.func_174877_v());
            } else {
                // A tile entity that is missing or is not an INamedContainerProvider fails loudly
                // instead of doing nothing.
                throw new IllegalStateException("Our named container provider is missing!");
            }
            return true;
        } else {
            return super.func_220051_a(state, world, pos, player, hand, ray);
        }
    }

    @Override
    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        super.func_176206_d(worldIn, pos, state);
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        // super runs first, then the tile entity at pos is read so its slot-0 stack can be
        // dropped.
        super.func_176208_a(worldIn, pos, state, player);
        if (!worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof TalismanForgeTile) {
                // drop the item held in the forge's first slot
                ((TalismanForgeTile) tile).handler.ifPresent(h -> {
                    if(!h.getStackInSlot(0).func_190926_b())
                        InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), h.getStackInSlot(0));
                });
            }
        }
    }

    /**
     * This check and createTileEntity both compare getBlock() to this, so they agree on when a
     * TalismanForgeTile exists.
     */
    public boolean hasTileEntity(BlockState state){ return (this.getBlock() == this); }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world){
        if(this.getBlock() == this){
            return new TalismanForgeTile();
        }
        return null;
    }

}
