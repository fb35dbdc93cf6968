// Stand-in for Forge 28 class net.minecraftforge.fml.loading.FMLEnvironment: the side this host runs (client).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
