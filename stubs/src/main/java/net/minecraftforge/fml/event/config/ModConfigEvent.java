// Stand-in: Forge's ModConfigEvent.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent extends net.minecraftforge.eventbus.api.Event {
	private final net.minecraftforge.fml.config.ModConfig config;

	public ModConfigEvent(net.minecraftforge.fml.config.ModConfig config) { this.config = config; }

	public net.minecraftforge.fml.config.ModConfig getConfig() { return config; }
}
