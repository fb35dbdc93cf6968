// Stand-in for Minecraft 1.14.4 class net.minecraft.util.SoundCategory: sound volume groups.
package net.minecraft.util;

public enum SoundCategory { BLOCKS, PLAYERS }
