// Stand-in for Minecraft 1.14.4 class net.minecraft.world.biome.DefaultBiomeFeatures: vanilla's default biome decoration is not modelled, so these helpers add nothing.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
    public static void func_222281_af(Biome biome) {}
    public static void func_222282_l(Biome biome) {}
    public static void func_222288_h(Biome biome) {}
    public static void func_222292_ad(Biome biome) {}
    public static void func_222295_c(Biome biome) {}
    public static void func_222297_ap(Biome biome) {}
    public static void func_222300_a(Biome biome) {}
    public static void func_222301_e(Biome biome) {}
    public static void func_222310_y(Biome biome) {}
    public static void func_222315_Z(Biome biome) {}
    public static void func_222326_g(Biome biome) {}
    public static void func_222334_S(Biome biome) {}
    public static void func_222335_f(Biome biome) {}
    public static void func_222337_am(Biome biome) {}
    public static void func_222342_U(Biome biome) {}
    public static void func_222348_W(Biome biome) {}
}
