// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(List<ModConfig> getConfigs) {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext(new ArrayList<>());

	public static ModLoadingContext get() { return INSTANCE; }
	/**
	 * Ignores type, unlike Forge, which keeps it.
	 */
	public void registerConfig(ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) { getConfigs.add(new ModConfig(spec)); }
}
