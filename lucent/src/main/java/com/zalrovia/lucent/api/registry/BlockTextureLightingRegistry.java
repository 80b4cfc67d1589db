/*
 * Gathers texture-to-light entries; a later entry for the same texture replaces the earlier one,
 * and lights returns the live map itself.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.api.data.objects.EmissiveTexture;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class BlockTextureLightingRegistry
{
	private final Map<ResourceLocation, Integer> lights = new HashMap<>();

	public void register(EmissiveTexture texture)
	{
		this.lights.put(texture.texture(), texture.light());
	}

	public Map<ResourceLocation, Integer> lights()
	{
		return this.lights;
	}
}
