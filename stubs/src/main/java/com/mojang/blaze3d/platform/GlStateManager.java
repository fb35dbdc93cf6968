// Stand-in for Minecraft 1.14.4 class com.mojang.blaze3d.platform.GlStateManager: GL state, not modelled.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static void color4f(float r, float g, float b, float a) {
    }
}
