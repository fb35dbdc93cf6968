// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.placement.Placement: positions in a chunk for a decorated feature.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class Placement<DC extends IPlacementConfig> {
    public static final Placement<FrequencyConfig> field_215015_a = new Placement<>((w, r, c, p) -> atTop(w, r, p, c.count));
    public static final Placement<FrequencyConfig> field_215017_c = new Placement<>((w, r, c, p) -> atTop(w, r, p, c.count));
    public static final Placement<AtSurfaceWithExtraConfig> field_215027_m = new Placement<>(
            (w, r, c, p) -> atTop(w, r, p, c.count + (r.nextFloat() < c.extraChance ? c.extraCount : 0)));
    /**
     * Vanilla draws y as bottomOffset plus nextInt(maximum - topOffset). Here bottomOffset also
     * shrinks the bound, clamped to 1.
     */
    public static final Placement<CountRangeConfig> field_215028_n = new Placement<>((w, r, c, p) -> IntStream.range(0, c.count).mapToObj(
            i -> new BlockPos(p.func_177958_n() + r.nextInt(16), c.bottomOffset + r.nextInt(Math.max(1, c.maximum - c.topOffset - c.bottomOffset)), p.func_177952_p() + r.nextInt(16))));
    /**
     * Vanilla scales this ratio by surface noise. Here it is the count.
     */
    public static final Placement<TopSolidWithNoiseConfig> field_215038_x = new Placement<>((w, r, c, p) -> atTop(w, r, p, c.noiseToCountRatio));

    private final Positions<DC> positions;

    private Placement(Positions<DC> positions) { this.positions = positions; }

    public Stream<BlockPos> getPositions(IWorld world, ChunkGenerator<?> generator, Random random, DC config, BlockPos pos) {
        return positions.get(world, random, config, pos);
    }

    private static Stream<BlockPos> atTop(IWorld world, Random random, BlockPos pos, int count) {
        return IntStream.range(0, count).mapToObj(i -> {
            int x = pos.func_177958_n() + random.nextInt(16), z = pos.func_177952_p() + random.nextInt(16), y = 255;
            while (y >= 0 && world.func_175623_d(new BlockPos(x, y, z))) y--;
            return new BlockPos(x, y + 1, z);
        });
    }

    private interface Positions<DC> {
        Stream<BlockPos> get(IWorld world, Random random, DC config, BlockPos pos);
    }
}
