// Stand-in for Forge 28 class net.minecraftforge.fml.ModLoadingContext: the active mod namespace.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public String getActiveNamespace() {
        return activeNamespace;
    }

    void setActiveNamespace(String namespace) {
        activeNamespace = namespace;
    }

    // The mod loads its config file itself, so nothing reads what is registered here.
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
    }
}
