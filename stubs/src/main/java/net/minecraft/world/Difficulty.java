// Stand-in for Minecraft 1.14.4 class net.minecraft.world.Difficulty: the difficulty the stand-in uses.
package net.minecraft.world;

public enum Difficulty { NORMAL }
