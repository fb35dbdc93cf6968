// Stand-in for Minecraft 1.14.4 class net.minecraft.util.Hand: the two hands.
package net.minecraft.util;

public enum Hand { MAIN_HAND }
