// Stand-in for Minecraft 1.14.4 class net.minecraft.client.renderer.RenderHelper: lighting switches, not modelled.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74519_b() {
    }

    public static void func_74520_c() {
    }
}
