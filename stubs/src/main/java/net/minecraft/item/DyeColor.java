// Stand-in for Minecraft 1.14.4 class net.minecraft.item.DyeColor: the map colours the mod's blocks name.
package net.minecraft.item;

public enum DyeColor { RED, BROWN, GREEN, BLUE, GRAY }
