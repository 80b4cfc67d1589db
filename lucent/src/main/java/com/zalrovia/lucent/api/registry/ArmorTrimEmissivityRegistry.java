/*
 * Looks up a trim material in the trim material registry of the level held by
 * Minecraft.m_91087_(), and stores the emissivity on it when the material implements IEmissive.
 * Any other material is skipped without notice, and a null level there throws.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.core.extensions.IEmissive;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public class ArmorTrimEmissivityRegistry
{
	public void register(ResourceKey<TrimMaterial> trim, int emissivity)
	{
		if (Minecraft.m_91087_().level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL).getValue(trim.location()) instanceof IEmissive material)
		{
			material.lucent$setEmissivity(emissivity);
		}
	}
}
