// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation location) {
	/**
	 * The registry is dropped, so equal locations give equal keys; Minecraft's keys also hold the
	 * registry.
	 */
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(location); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(String name) { return new ResourceKey<>(new ResourceLocation(name)); }

	public static <T> com.mojang.serialization.Codec<ResourceKey<T>> codec(ResourceKey<? extends Registry<T>> registry) {
		return ResourceLocation.f_135803_.xmap(ResourceKey::new, ResourceKey::location);
	}
}
