// Stand-in for Forge's 1.16 PlayerEvent with PlayerLoggedInEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly; Forge's PlayerEvent extends LivingEvent instead.
 */
public class PlayerEvent extends Event {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) { this.player = player; }

	public PlayerEntity getPlayer() { return player; }

	public PlayerEntity getEntityLiving() { return player; }

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
	}
}
