// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.server.packs.resources.*;

public record RegisterClientReloadListenersEvent(ResourceManager resourceManager) implements net.minecraftforge.eventbus.api.Event {
	public void registerReloadListener(ResourceManagerReloadListener listener) { resourceManager.registerReloadListener(listener); }
}
