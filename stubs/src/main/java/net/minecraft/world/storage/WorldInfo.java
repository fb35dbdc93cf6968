// Stand-in for Minecraft 1.14.4 class net.minecraft.world.storage.WorldInfo: fixed generator and difficulty.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.WorldType;

public class WorldInfo {
    public WorldType func_76067_t() { return WorldType.DEFAULT; }

    public Difficulty func_176130_y() { return Difficulty.NORMAL; }

    public boolean func_176123_z() { return false; }
}
