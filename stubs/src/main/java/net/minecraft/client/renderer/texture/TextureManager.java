// Stand-in for Minecraft 1.14.4 class net.minecraft.client.renderer.texture.TextureManager: binds textures found on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation texture) {
        String path = "assets/" + texture.getNamespace() + "/" + texture.func_110623_a();
        // Missing files throw here; Minecraft instead binds its missing-texture placeholder.
        if (TextureManager.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + texture + " (no " + path + " on the classpath)");
        }
        bound = texture;
    }

    public ResourceLocation getBound() {
        return bound;
    }
}
