// Stand-in for Minecraft 1.14.4 class net.minecraft.network.IPacket: marker of a packet for a handler type.
package net.minecraft.network;

public interface IPacket<T> {
}
