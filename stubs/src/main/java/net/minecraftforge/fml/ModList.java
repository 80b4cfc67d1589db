// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public record ModList(Set<String> mods, List<ModFileScanData> getAllScanData) {
	private static final ModList INSTANCE = new ModList(new HashSet<>(), List.of(new ModFileScanData()));

	public static ModList get() { return INSTANCE; }
	public void addMods(String... modids) { mods.addAll(List.of(modids)); }
	public boolean isLoaded(String modid) { return mods.contains(modid); }
}
