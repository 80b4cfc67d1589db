// Stand-in: Forge's FMLLoadCompleteEvent.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends net.minecraftforge.eventbus.api.Event {
	private final java.util.List<Runnable> work = new java.util.ArrayList<>();

	public void enqueueWork(Runnable runnable) { work.add(runnable); }
	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
