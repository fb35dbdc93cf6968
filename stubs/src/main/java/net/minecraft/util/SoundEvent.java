// Stand-in for Minecraft 1.14.4 class net.minecraft.util.SoundEvent: a named sound.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }
    @Override public String toString() { return name.toString(); }
}
