// Stand-in for Forge 28 class net.minecraftforge.event.entity.player.AttackEntityEvent: posted before a player attacks.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class AttackEntityEvent extends Event {
}
