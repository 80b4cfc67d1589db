// Stand-in: Minecraft's ClientLevel, with its entities and RegistryAccess.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class ClientLevel {
	private final List<net.minecraft.world.entity.Entity> entities = new java.util.concurrent.CopyOnWriteArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	public void addEntity(net.minecraft.world.entity.Entity entity) { entities.add(entity); }
	public Iterable<net.minecraft.world.entity.Entity> entitiesForRendering() { return entities; }
	public RegistryAccess registryAccess() { return registryAccess; }

	// The level's data-driven registries, each made on first use.
	public static class RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

		@SuppressWarnings("unchecked")
		public synchronized <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>()); }
	}
}
