// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class ClientLevel {
	private final List<Entity> entities = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	public void addEntity(Entity entity) { entities.add(entity); }
	public Iterable<Entity> entitiesForRendering() { return entities; }
	public RegistryAccess registryAccess() { return registryAccess; }

	public static class RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

		public synchronized <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>()); }
	}
}
