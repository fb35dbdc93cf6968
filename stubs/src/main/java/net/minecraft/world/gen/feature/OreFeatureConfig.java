// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.feature.OreFeatureConfig: ore state, vein size and the blocks it replaces.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    public enum FillerBlockType {
        NATURAL_STONE(Blocks.field_150348_b, Blocks.GRANITE, Blocks.field_196654_e, Blocks.field_196656_g),
        NETHERRACK(Blocks.NETHERRACK);

        private final Predicate<BlockState> predicate;

        FillerBlockType(Block... blocks) {
            // A null state makes this predicate throw a NullPointerException in this stub, whereas
            // Minecraft's filler predicates return false for null.
            this.predicate = state -> {
                for (Block block : blocks) if (state.func_177230_c() == block) return true;
                return false;
            };
        }

        public Predicate<BlockState> getTargetBlockPredicate() { return predicate; }
    }
}
