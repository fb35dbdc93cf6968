// Stand-in for Minecraft 1.14.4 class net.minecraft.util.IWorldPosCallable: a world and position to run code against.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
    <T> Optional<T> apply(BiFunction<World, BlockPos, T> f);

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override public <T> Optional<T> apply(BiFunction<World, BlockPos, T> f) { return Optional.ofNullable(f.apply(world, pos)); }
        };
    }
}
