// Stand-in for Minecraft 1.14.4 class net.minecraft.client.gui.AbstractGui: records texture blits.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGui {
    public final List<int[]> blits = new ArrayList<>();

    public void blit(int x, int y, int u, int v, int width, int height) {
        blits.add(new int[]{x, y, u, v, width, height});
    }
}
