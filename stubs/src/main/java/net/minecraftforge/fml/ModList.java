// Stand-in: Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = java.util.concurrent.ConcurrentHashMap.newKeySet();
	private List<ModFileScanData> scanData;

	public static ModList get() { return INSTANCE; }
	public void addMods(String... modids) { mods.addAll(List.of(modids)); }
	public boolean isLoaded(String modid) { return mods.contains(modid); }

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null) scanData = List.of(new ModFileScanData());
		return scanData;
	}
}
