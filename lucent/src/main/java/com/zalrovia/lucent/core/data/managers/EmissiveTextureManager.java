/*
 * Loads emissive texture entries keyed by ResourceLocation through the generic LucentDataManager.
 */
package com.zalrovia.lucent.core.data.managers;

import com.zalrovia.lucent.api.data.objects.EmissiveTexture;

import net.minecraft.resources.ResourceLocation;

public class EmissiveTextureManager extends LucentDataManager<ResourceLocation, EmissiveTexture>
{
	public EmissiveTextureManager()
	{
		// All loading behavior comes from EmissiveTexture.TYPE.
		super(EmissiveTexture.TYPE);
	}
}
