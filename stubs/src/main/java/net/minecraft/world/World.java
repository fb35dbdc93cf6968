// Stand-in for Minecraft 1.14.4 class net.minecraft.world.World: blocks by position, tile entities, entities, recorded sounds and particles.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.IProfiler;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Dimension field_73011_w;
    public final Random field_73012_v = new Random();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final WorldInfo worldInfo = new WorldInfo();
    private final WorldBorder worldBorder = new WorldBorder();
    private final IProfiler profiler = new Profiler();

    protected World(Dimension dimension, boolean isRemote) {
        this.field_73011_w = dimension;
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() { return field_72995_K; }
    public Dimension func_201675_m() { return field_73011_w; }
    public WorldInfo func_72912_H() { return worldInfo; }
    public WorldBorder func_175723_af() { return worldBorder; }
    public IProfiler func_217381_Z() { return profiler; }

    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /**
     * Ignores flags and notifies no neighbours, while Minecraft uses them for block updates and
     * client sync.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255 || old.equals(state)) return false;
        pos = pos.func_185334_h();
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        Block block = state.func_177230_c();
        if (old.func_177230_c() != block) tileEntities.remove(pos);
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity tile = block.createTileEntity(state, this);
            if (tile != null) setTileEntity(pos, tile);
        }
        return true;
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void setTileEntity(BlockPos pos, TileEntity tile) {
        tile.setWorldAndPos(this, pos.func_185334_h());
        tileEntities.put(pos.func_185334_h(), tile);
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // Ignores dropBlock and plays no break effect, while Minecraft drops the block's items
        // when dropBlock is true.
        return !func_175623_d(pos) && func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * Always true, also for ServerWorld, which in Minecraft refuses spawn-protected positions and
     * ones outside the world border.
     */
    public boolean func_175660_a(PlayerEntity player, BlockPos pos) { return true; }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // Only records the sound, while Minecraft sends it to nearby players.
        playedSounds.add(sound);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(sound);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public boolean addEntity(Entity entity) {
        // Posts no EntityJoinWorldEvent, unlike Forge.
        return !entities.contains(entity) && entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) entity.remove();
    }

    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        // Tests only each entity's position, while Minecraft tests whether its bounding box
        // intersects the box.
        for (Entity e : entities) if (type.isInstance(e) && box.contains(e.func_213303_ch())) found.add(type.cast(e));
        return found;
    }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof PlayerEntity) players.add((PlayerEntity) e);
        return players;
    }

    public BlockRayTraceResult rayTraceBlocks(Vec3d from, Vec3d to, RayTraceContext.FluidMode fluidMode) {
        double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
        // Samples the ray every 0.05 blocks and treats each non-air block as a full cube, while
        // Minecraft walks each block crossed and tests its collision shape.
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05);
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3d at = new Vec3d(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
            BlockPos pos = new BlockPos(Math.floor(at.field_72450_a), Math.floor(at.field_72448_b), Math.floor(at.field_72449_c));
            if (pos.equals(last)) continue;
            BlockState state = func_180495_p(pos);
            if (!func_175623_d(pos) && (fluidMode != RayTraceContext.FluidMode.NONE || !state.func_185904_a().func_76224_d())) {
                Direction face = last == null ? facing(dx, dy, dz)
                        : facing(pos.func_177958_n() - last.func_177958_n(), pos.func_177956_o() - last.func_177956_o(), pos.func_177952_p() - last.func_177952_p());
                return new BlockRayTraceResult(at, face, pos, last == null);
            }
            last = pos;
        }
        return BlockRayTraceResult.createMiss(to, facing(dx, dy, dz), new BlockPos(to));
    }

    private static Direction facing(double dx, double dy, double dz) {
        double ax = Math.abs(dx), ay = Math.abs(dy), az = Math.abs(dz);
        if (ax >= ay && ax >= az) return dx > 0 ? Direction.WEST : Direction.EAST;
        if (ay >= az) return dy > 0 ? Direction.DOWN : Direction.UP;
        return dz > 0 ? Direction.NORTH : Direction.SOUTH;
    }

    public void tick() {
        for (Entity e : new ArrayList<>(entities)) e.tick();
    }
}
