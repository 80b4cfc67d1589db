// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer;

public interface ResourceHandler<T> {
	int size();

	T getResource(int index);

	static <T> Class<ResourceHandler<T>> asClass() { return (Class<ResourceHandler<T>>) (Class<?>) ResourceHandler.class; }
}
