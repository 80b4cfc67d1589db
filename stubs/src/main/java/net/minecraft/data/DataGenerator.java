// Stand-in for Minecraft.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public record DataGenerator(PackOutput getPackOutput, List<DataProvider> providers) {
	public DataGenerator(Path folder) { this(new PackOutput(folder), new ArrayList<>()); }

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	/**
	 * Always rewrites files; Minecraft's cache skips unchanged ones.
	 */
	public void run() { providers.forEach(p -> p.m_213708_(CachedOutput.NO_CACHE).join()); }

	public record PackOutput(Path m_245114_) {}
}
