// Stand-in for Minecraft 1.14.4 class net.minecraft.network.NetworkManager: marker of a player's in-JVM connection.
package net.minecraft.network;

public class NetworkManager {
}
