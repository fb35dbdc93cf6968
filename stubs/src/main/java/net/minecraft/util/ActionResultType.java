// Stand-in for Minecraft 1.14.4 class net.minecraft.util.ActionResultType: outcome of a use.
package net.minecraft.util;

public enum ActionResultType { SUCCESS, PASS, FAIL }
