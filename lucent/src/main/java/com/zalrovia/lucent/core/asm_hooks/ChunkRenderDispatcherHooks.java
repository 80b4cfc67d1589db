/*
 * Holds the light maps that chunk rendering reads: dynamic light per block position and emissive
 * light per texture. Each map is replaced whole, so a reader on another thread sees either the old
 * map or the new one. A missing key reads as 0.
 */
package com.zalrovia.lucent.core.asm_hooks;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class ChunkRenderDispatcherHooks
{
	private static final AtomicReference<Map<BlockPos, Integer>> DYNAMIC_LIGHTS = new AtomicReference<>(Map.of());

	private static volatile Map<ResourceLocation, Integer> textureLights = Map.of();

	public static int getDynamicLight(BlockPos pos)
	{
		return DYNAMIC_LIGHTS.get().getOrDefault(pos, 0);
	}

	public static int getTextureLight(ResourceLocation texture)
	{
		return textureLights.getOrDefault(texture, 0);
	}

	public static Map<BlockPos, Integer> publishDynamicLights(Map<BlockPos, Integer> lights)
	{
		// Returns the map it replaced, which the lighting pass compares with the new one to find
		// changed positions.
		return DYNAMIC_LIGHTS.getAndSet(lights);
	}

	public static void setTextureLights(Map<ResourceLocation, Integer> lights)
	{
		textureLights = lights;
	}

	public static void clear()
	{
		// Resets only the dynamic lights; the texture lights stay until the next setTextureLights.
		DYNAMIC_LIGHTS.set(Map.of());
	}
}
