// Stand-in for Minecraft: one assets folder, and the reload of its listeners.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

public record ResourceManager(Path root, List<ResourceManagerReloadListener> listeners) {
	public ResourceManager(Path root) { this(root, new ArrayList<>()); }

	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new HashMap<>();
		try (var files = Files.walk(root)) {
			for (Path file : files.filter(Files::isRegularFile).map(root::relativize).toList()) {
				var id = new ResourceLocation(file.getName(0).toString(), file.subpath(1, file.getNameCount()).toString());
				// Any path that merely starts with the string matches, so "font" also takes
				// "fonts/a.json", while Minecraft lists whole folders.
				if (id.m_135815_().startsWith(path) && filter.test(id)) found.put(id, new Resource(root.resolve(file)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	public void registerReloadListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
	public void reload() { listeners.forEach(l -> l.onResourceManagerReload(this)); }

	public record Resource(Path path) {
		public Reader openAsReader() throws IOException { return Files.newBufferedReader(path); }
	}
}
