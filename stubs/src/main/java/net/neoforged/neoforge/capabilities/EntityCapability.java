// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.world.entity.Entity;

public final class EntityCapability<T, C> {
	private static final Map<Object, EntityCapability<?, ?>> BY_NAME = new java.util.concurrent.ConcurrentHashMap<>();
	private volatile Function<Entity, T> provider = entity -> null;

	public static <T> EntityCapability<T, Void> createVoid(net.minecraft.resources.ResourceLocation name, Class<T> type) {
		return (EntityCapability<T, Void>) BY_NAME.computeIfAbsent(name, n -> new EntityCapability<T, Void>());
	}

	/**
	 * One provider serves every entity type; NeoForge registers providers per type.
	 */
	public void setProvider(Function<Entity, T> provider) { this.provider = provider; }
	public T getCapability(Entity entity) { return provider.apply(entity); }
}
