// Stand-in for Forge's TickEvent: posted on the game event bus at the start and end of a tick.
package net.minecraftforge.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
	public final TickEvent.Type type;
	public final TickEvent.Phase phase;

	public TickEvent(TickEvent.Type type, TickEvent.Phase phase) {
		this.type = type;
		this.phase = phase;
	}

	public enum Type {
		/**
		 * Forge also has WORLD, CLIENT, SERVER and RENDER.
		 */
		PLAYER
	}

	public enum Phase {
		START,
		END
	}

	/** Posted before (START) and after (END) each tick of a player. */
	public static class PlayerTickEvent extends TickEvent {
		public final PlayerEntity player;

		public PlayerTickEvent(TickEvent.Phase phase, PlayerEntity player) {
			super(TickEvent.Type.PLAYER, phase);
			this.player = player;
		}
	}
}
