// Stand-in for Minecraft.
package net.minecraft.data;

import java.util.*;
import java.nio.file.Path;

public class DataGenerator {
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path folder) { packOutput = new PackOutput(folder); }

	public PackOutput getPackOutput() { return packOutput; }

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	public void run() { providers.forEach(p -> p.m_213708_(CachedOutput.NO_CACHE).join()); }

	public record PackOutput(Path m_245114_) {}
}
