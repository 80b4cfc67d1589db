// Stand-in: Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.world.entity.Entity;

public class ClientLevel {
	private final List<Entity> entities = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final net.minecraft.core.RegistryAccess registryAccess = new net.minecraft.core.RegistryAccess();

	public void addEntity(Entity entity) { entities.add(entity); }
	public Iterable<Entity> entitiesForRendering() { return entities; }
	public net.minecraft.core.RegistryAccess registryAccess() { return registryAccess; }
}
