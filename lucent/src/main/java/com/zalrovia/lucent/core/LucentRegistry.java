/*
 * Rebuilds the lighting setup in a fixed order. Each plugin first fills fresh registries. The
 * loaded data files are then applied on top. Last, the collected texture lights go to the chunk
 * render hooks.
 */
package com.zalrovia.lucent.core;

import com.zalrovia.lucent.api.registry.*;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.data.managers.LucentAssets;

import net.minecraft.util.Mth;

public class LucentRegistry
{
	public static int clampLight(int light)
	{
		return Mth.m_14045_(light, 0, 15);
	}

	public static void registerData()
	{
		ItemLightingRegistry items = new ItemLightingRegistry();
		EntityLightingRegistry entities = new EntityLightingRegistry();
		BlockTextureLightingRegistry textures = new BlockTextureLightingRegistry();
		EntityLightSourcePosRegistry positions = new EntityLightSourcePosRegistry();
		ArmorTrimEmissivityRegistry trims = new ArmorTrimEmissivityRegistry();
		// Plugins run first, so for the same item or entity type a data file's extractor is set
		// after the plugin's.
		LucentClient.pluginManager().forEach(plugin ->
		{
			plugin.registerItemLightings(items);
			plugin.registerEntityLightings(entities);
			plugin.registerBlockTextureLightings(textures);
			plugin.registerEntityLightSourcePositionGetter(positions);
			plugin.registerArmorTrimEmissivity(trims);
		});
		// Reads whatever the managers hold from the last reload; the maps are empty before the
		// first one.
		LucentAssets.ITEM_LIGHTINGS.getData().values().forEach(items::register);
		LucentAssets.ENTITY_LIGHTINGS.getData().values().forEach(entities::register);
		LucentAssets.EMISSIVE_TEXTURES.getData().values().forEach(textures::register);
		// Replaces the previous texture map in full; a data file naming a texture a plugin already
		// set overwrites that entry, because both go through the same HashMap put.
		ChunkRenderDispatcherHooks.setTextureLights(textures.lights());
	}
}
