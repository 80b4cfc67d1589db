// Stand-in for Forge; the host runs the work after the event.
package net.minecraftforge.fml.event.lifecycle;

public record FMLLoadCompleteEvent(java.util.List<Runnable> work) implements net.minecraftforge.eventbus.api.Event {
	public FMLLoadCompleteEvent() { this(new java.util.ArrayList<>()); }

	public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
