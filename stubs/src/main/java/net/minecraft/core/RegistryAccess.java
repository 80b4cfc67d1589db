// Stand-in: Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new java.util.concurrent.ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>());
	}
}
