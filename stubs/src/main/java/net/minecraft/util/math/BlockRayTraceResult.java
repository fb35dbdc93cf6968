// Stand-in for Minecraft 1.14.4 class net.minecraft.util.math.BlockRayTraceResult: a ray hit (or miss) on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean miss;

    /**
     * Drops hit and inside, while Minecraft keeps them as the hit vector and isInside.
     */
    public BlockRayTraceResult(Vec3d hit, Direction face, BlockPos pos, boolean inside) { this(false, face, pos); }

    private BlockRayTraceResult(boolean miss, Direction face, BlockPos pos) {
        this.miss = miss;
        this.face = face;
        this.pos = pos;
    }

    public static BlockRayTraceResult createMiss(Vec3d hit, Direction face, BlockPos pos) { return new BlockRayTraceResult(true, face, pos); }

    @Override public Type func_216346_c() { return miss ? Type.MISS : Type.BLOCK; }
    public BlockPos func_216350_a() { return pos; }
    public Direction func_216354_b() { return face; }
}
