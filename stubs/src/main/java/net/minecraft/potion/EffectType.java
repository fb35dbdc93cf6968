// Stand-in for Minecraft 1.14.4 class net.minecraft.potion.EffectType: kind of an effect.
package net.minecraft.potion;

public enum EffectType { BENEFICIAL, HARMFUL }
