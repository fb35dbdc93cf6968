// Stand-in for Minecraft 1.14.4 class net.minecraft.network.datasync.DataParameter: key of a data manager entry.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    final int id;

    public DataParameter(int id) { this.id = id; }
}
