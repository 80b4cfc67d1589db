// Stand-in for Forge.
package net.minecraftforge.event;

public interface TickEvent extends net.minecraftforge.eventbus.api.Event {
	enum Phase { START, END }

	class ClientTickEvent implements TickEvent {
		public final Phase phase;

		public ClientTickEvent(Phase phase) { this.phase = phase; }
	}
}
