// Stand-in for Minecraft, with Forge's getValue.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record Registry<T>(Map<ResourceLocation, T> byId) {
	public Registry() { this(new java.util.concurrent.ConcurrentHashMap<>()); }

	public <V extends T> V register(ResourceLocation id, V value) { byId.put(id, value); return value; }
	public T getValue(ResourceLocation id) { return byId.get(id); }
	public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }
}
