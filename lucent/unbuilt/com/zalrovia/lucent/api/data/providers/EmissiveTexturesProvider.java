/*
 * Base class for generating client-side emissive texture asset files, which subclasses fill by
 * calling register.
 */
package com.zalrovia.lucent.api.data.providers;

import com.zalrovia.lucent.api.data.objects.EmissiveTexture;
import com.zalrovia.lucent.core.data.managers.LucentAssets;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class EmissiveTexturesProvider extends LucentDataProvider.Client<ResourceLocation, EmissiveTexture>
{
	public EmissiveTexturesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProv)
	{
		// Ties the generated files to the LucentAssets.EMISSIVE_TEXTURE asset type.
		super(LucentAssets.EMISSIVE_TEXTURE, output, lookupProv);
	}

	/**
	 * Wraps the arguments in an EmissiveTexture, so lightLevel passes through that constructor,
	 * then hands it to the inherited register under fileName.
	 */
	protected void register(String fileName, ResourceLocation textureName, int lightLevel) throws IllegalArgumentException
	{
		this.register(fileName, new EmissiveTexture(textureName, lightLevel));
	}
}
