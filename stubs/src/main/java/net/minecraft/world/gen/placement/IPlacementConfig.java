// Stand-in for Minecraft 1.14.4 class net.minecraft.world.gen.placement.IPlacementConfig: a placement's configuration.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
}
