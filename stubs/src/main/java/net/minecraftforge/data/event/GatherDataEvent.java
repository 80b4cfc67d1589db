// Stand-in for Forge.
package net.minecraftforge.data.event;

public record GatherDataEvent(ModContainer getModContainer, net.minecraft.data.DataGenerator getGenerator) implements net.minecraftforge.eventbus.api.Event {
	public record ModContainer(String getModId) {}
}
