// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record ClientLevel(List<Entity> entitiesForRendering, RegistryAccess registryAccess) {
	public ClientLevel() { this(new java.util.concurrent.CopyOnWriteArrayList<>(), new RegistryAccess(new HashMap<>())); }

	public void addEntity(Entity entity) { entitiesForRendering.add(entity); }

	public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
		/**
		 * An unknown key gets a new empty registry; Minecraft throws instead.
		 */
		public synchronized <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>()); }
	}
}
