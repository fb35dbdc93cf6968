// Stand-in for Minecraft 1.14.4 class net.minecraft.block.Block: block type with material, states and hooks.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
    public static final Random RANDOM = new Random();
    protected final StateContainer<Block, BlockState> field_176227_L;
    private final Material material;
    private BlockState defaultState;

    public Block(Block.Properties p) {
        material = p.material;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        field_176227_L = builder.create(BlockState::new);
        defaultState = field_176227_L.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { }
    protected final void func_180632_j(BlockState state) { defaultState = state; }
    public final BlockState func_176223_P() { return defaultState; }
    public Block getBlock() { return this; }
    public Material getMaterial() { return material; }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public boolean func_220051_a(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return false; }
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) { }
    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) { }
    public boolean hasTileEntity(BlockState state) { return false; }
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    public boolean func_203417_a(Tag<Block> tag) { return tag.contains(this); }
    public static boolean func_196245_f(Block b) { return b == Blocks.DIRT || b == Blocks.COARSE_DIRT || b == Blocks.PODZOL; }
    public boolean isFoliage(BlockState state, IWorldReader world, BlockPos pos) { return material == Material.PLANTS; }
    @Nullable
    public ToolType getHarvestTool(BlockState state) { return null; }
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) { return 0; }

    public String getTranslationKey() {
        ResourceLocation id = getRegistryName();
        return "block." + id.getNamespace() + "." + id.func_110623_a();
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }
        /**
         * The colour is ignored here, while Minecraft sets the block's map colour from the dye
         * colour.
         */
        public static Properties func_200952_a(Material material, DyeColor color) { return new Properties(material); }
        /**
         * The value is ignored here, while Minecraft sets both hardness and blast resistance from
         * it.
         */
        public Properties func_200943_b(float hardnessAndResistance) { return this; }
    }
}
