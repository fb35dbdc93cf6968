// Stand-in for Minecraft 1.14.4 class net.minecraft.world.GameType: the game modes.
package net.minecraft.world;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
