// Stand-in: Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.fml.ModContainer;

public class GatherDataEvent extends net.minecraftforge.eventbus.api.Event {
	private final ModContainer modContainer;
	private final DataGenerator generator;

	public GatherDataEvent(ModContainer modContainer, DataGenerator generator) { this.modContainer = modContainer; this.generator = generator; }

	public ModContainer getModContainer() { return modContainer; }
	public DataGenerator getGenerator() { return generator; }
}
