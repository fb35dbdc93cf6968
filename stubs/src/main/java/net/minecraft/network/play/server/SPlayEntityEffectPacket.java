// Stand-in for Minecraft 1.14.4 class net.minecraft.network.play.server.SPlayEntityEffectPacket: keeps the entity id.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<Object> {
    public final int entityId;

    public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
        this.entityId = entityId;
    }
}
