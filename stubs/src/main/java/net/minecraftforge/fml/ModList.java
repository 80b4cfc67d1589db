// Stand-in: Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new HashSet<>();
	private final List<ModFileScanData> scanData = List.of(new ModFileScanData());

	public static ModList get() { return INSTANCE; }
	public void addMods(String... modids) { mods.addAll(List.of(modids)); }
	public boolean isLoaded(String modid) { return mods.contains(modid); }
	public List<ModFileScanData> getAllScanData() { return scanData; }
}
