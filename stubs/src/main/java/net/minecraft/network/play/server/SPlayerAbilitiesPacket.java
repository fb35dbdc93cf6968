// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.server.SPlayerAbilitiesPacket: keeps its value.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket<Object> {
    public final PlayerAbilities abilities;

    /**
     * Keeps the object; Minecraft copies its flags.
     */
    public SPlayerAbilitiesPacket(PlayerAbilities abilities) { this.abilities = abilities; }
}
