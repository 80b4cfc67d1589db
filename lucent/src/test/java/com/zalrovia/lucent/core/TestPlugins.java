package com.zalrovia.lucent.core;

import com.zalrovia.lucent.api.*;
import com.zalrovia.lucent.api.plugin.*;
import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.data.LightLevelExtractor;

import java.util.*;

import net.minecraft.core.SectionPos;
import net.minecraft.world.entity.*;

// Plugins of other mods: one of a loaded mod, recording what the program hands it, and one of a mod that is not loaded.
public class TestPlugins {
	@LucentPlugin(modid = "lucent_test")
	public static class Loaded implements ILucentPlugin {
		static final List<SectionPos> DIRTY = new java.util.concurrent.CopyOnWriteArrayList<>();
		static volatile Entity forcedOnce;

		public String modid() { return "lucent_test"; }
		public void registerLightLevelProviderTypes(LightLevelProviderRegistry registry) { registry.register("lucent_test:fixed", LightLevelExtractor.Fixed.CODEC); }
		public void onSectionMarkedDirty(SectionPos section) { DIRTY.add(section); }

		public void getEntityLightLevel(EntityBrightness brightness) {
			brightness.ifEntityIs(Display.ItemDisplay.class, display -> brightness.setLightLevel(display.getY() > 100 ? 20 : 3));
		}

		public void getAdditionalEntityLightLevels(EntityBrightnessMap map) {
			if (forcedOnce != null) map.put(forcedOnce, 12);
			forcedOnce = null;
		}
	}

	@LucentPlugin(modid = "absent_mod")
	public static class Absent implements ILucentPlugin {
		static { System.setProperty("absent_mod.loaded", "true"); }

		public String modid() { return "absent_mod"; }
	}
}
