// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new java.util.concurrent.ConcurrentHashMap<>();

	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
	public T getValue(ResourceLocation id) { return byId.get(id); }

	public ResourceLocation getKey(T value) {
		return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
