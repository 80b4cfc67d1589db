// Stand-in: Forge's GatherDataEvent, a mod's data generation run, with its ModContainer.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;

public class GatherDataEvent extends net.minecraftforge.eventbus.api.Event {
	private final ModContainer modContainer;
	private final DataGenerator generator;

	public GatherDataEvent(ModContainer modContainer, DataGenerator generator) { this.modContainer = modContainer; this.generator = generator; }

	public ModContainer getModContainer() { return modContainer; }
	public DataGenerator getGenerator() { return generator; }

	public record ModContainer(String getModId) {}
}
