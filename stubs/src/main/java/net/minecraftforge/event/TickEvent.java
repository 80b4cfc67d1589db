// Stand-in for Forge.
package net.minecraftforge.event;

public class TickEvent implements net.minecraftforge.eventbus.api.Event {
	public final Phase phase;

	TickEvent(Phase phase) { this.phase = phase; }

	public enum Phase { START, END }

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) { super(phase); }
	}
}
