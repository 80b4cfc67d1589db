// Stand-in: Forge's RegisterClientReloadListenersEvent.
package net.minecraftforge.client.event;

import net.minecraft.server.packs.resources.*;

public class RegisterClientReloadListenersEvent extends net.minecraftforge.eventbus.api.Event {
	private final ResourceManager resourceManager;

	public RegisterClientReloadListenersEvent(ResourceManager resourceManager) { this.resourceManager = resourceManager; }

	public void registerReloadListener(ResourceManagerReloadListener listener) { resourceManager.registerReloadListener(listener); }
}
