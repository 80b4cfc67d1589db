/*
 * Internal plugin for the artifacts mod that gives two of its items fixed light levels through the
 * item lighting registry.
 */
package com.zalrovia.lucent.core.plugin.accessories;

import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;
import com.zalrovia.lucent.api.registry.ItemLightingRegistry;

@LucentPlugin(modid = ArtifactsPlugin.MODID, isInternal = true)
public class ArtifactsPlugin implements ILucentPlugin
{
	/**
	 * Shared by the annotation and modid(), so both always name the same mod.
	 */
	static final String MODID = "artifacts";

	@Override
	public String modid()
	{
		return MODID;
	}

	@Override
	public void registerItemLightings(ItemLightingRegistry registry)
	{
		registry.register(item("fire_gauntlet"), 7);
		registry.register(item("warp_drive"), 4);
	}
}
