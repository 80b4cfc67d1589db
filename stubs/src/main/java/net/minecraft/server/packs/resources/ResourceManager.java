// Stand-in: Minecraft's client ResourceManager over one assets folder, and the reload of its listeners.
package net.minecraft.server.packs.resources;

import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	private final Path root;
	private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

	public ResourceManager(Path root) { this.root = root; }

	// Each file under <namespace>/<path> as namespace:path/to/file.
	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new HashMap<>();
		try (var files = Files.walk(root)) {
			files.filter(Files::isRegularFile).map(root::relativize).forEach(file -> {
				var id = new ResourceLocation(file.getName(0).toString(), file.subpath(1, file.getNameCount()).toString());
				if (id.m_135815_().startsWith(path) && filter.test(id)) found.put(id, new Resource(root.resolve(file)));
			});
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return found;
	}

	public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
	public void reload() { listeners.forEach(l -> l.onResourceManagerReload(this)); }

	public record Resource(Path path) {
		public java.io.Reader openAsReader() throws java.io.IOException { return Files.newBufferedReader(path); }
	}
}
