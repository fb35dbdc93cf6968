// Stand-in for Forge 28 class net.minecraftforge.fml.ModList: ids of the loaded mods.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final List<String> modIds = new ArrayList<>();

    public static ModList get() {
        return INSTANCE;
    }

    public List<String> getModIds() {
        return Collections.unmodifiableList(modIds);
    }

    void addMod(String modId) {
        modIds.add(modId);
    }
}
