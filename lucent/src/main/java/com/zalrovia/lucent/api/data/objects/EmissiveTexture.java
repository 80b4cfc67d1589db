/*
 * Declares an emissive texture entry as a texture id paired with a light level, with a codec and
 * datapack type named "emissive_texture" for reading it from data files.
 */
package com.zalrovia.lucent.api.data.objects;

import com.zalrovia.lucent.core.LucentRegistry;
import com.zalrovia.lucent.core.data.managers.DatapackType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;

public record EmissiveTexture(ResourceLocation texture, int light)
{
	/**
	 * Decoding rejects a light value outside 0 to 15; the result goes through the canonical
	 * constructor below.
	 */
	private static final Codec<EmissiveTexture> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceLocation.f_135803_.fieldOf("texture").forGetter(r -> r.texture),
			Codec.intRange(0, 15).fieldOf("light").forGetter(r -> r.light)
	).apply(instance, EmissiveTexture::new));

	public static final DatapackType<ResourceLocation, EmissiveTexture> TYPE = DatapackType.byName(EmissiveTexture.class, "emissive_texture", CODEC);

	public EmissiveTexture(ResourceLocation texture, int light)
	{
		this.texture = texture;
		// Light set in code also passes through LucentRegistry.clampLight.
		this.light = LucentRegistry.clampLight(light);
	}
}
