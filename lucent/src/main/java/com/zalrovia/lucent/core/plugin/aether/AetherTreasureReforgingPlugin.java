/*
 * Internal plugin for the aether_treasure_reforging mod that registers an emissivity for one armor
 * trim and nothing else.
 */
package com.zalrovia.lucent.core.plugin.aether;

import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;
import com.zalrovia.lucent.api.registry.ArmorTrimEmissivityRegistry;

@LucentPlugin(modid = AetherTreasureReforgingPlugin.MODID, isInternal = true)
public class AetherTreasureReforgingPlugin implements ILucentPlugin
{
	static final String MODID = "aether_treasure_reforging";

	@Override
	public String modid()
	{
		return MODID;
	}

	@Override
	public void registerArmorTrimEmissivity(ArmorTrimEmissivityRegistry registry)
	{
		// The phoenix trim gets emissivity 10.
		registry.register(trim("phoenix"), 10);
	}
}
