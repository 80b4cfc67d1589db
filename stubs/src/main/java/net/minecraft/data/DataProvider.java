// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
	CompletableFuture<?> m_213708_(CachedOutput cache);

	String m_6055_();

	static CompletableFuture<?> m_253162_(CachedOutput cache, JsonElement json, Path path) {
		return CompletableFuture.runAsync(() -> {
			try {
				// Compact unsorted JSON, unlike Minecraft's sorted, indented output.
				cache.writeIfNeeded(path, json.toString().getBytes());
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		});
	}
}
