/*
 * Base for generating emissive texture data: subclasses call register with a file name, texture
 * and light level, which wraps them in an EmissiveTexture stored under the owning mod's namespace
 * and written as client resources.
 */
package com.zalrovia.lucent.api.data.providers;

import com.zalrovia.lucent.api.data.objects.EmissiveTexture;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.data.event.GatherDataEvent;

public abstract class EmissiveTexturesProvider extends LucentDataProvider<EmissiveTexture>
{

	public EmissiveTexturesProvider(GatherDataEvent gatherDataEvent)
	{
		super(gatherDataEvent, EmissiveTexture.TYPE);
	}

	protected void register(String fileName, ResourceLocation textureName, int lightLevel) throws IllegalArgumentException
	{
		this.register(fileName, new EmissiveTexture(textureName, lightLevel));
	}

	@Override
	protected PackType getPackType()
	{
		return PackType.CLIENT_RESOURCES;
	}

}
