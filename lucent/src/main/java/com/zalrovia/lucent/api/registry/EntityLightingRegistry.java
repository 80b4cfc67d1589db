/*
 * Hands a data record's extractor to its entity type through ILucentSource; an unknown key, or a
 * type without that interface, is skipped.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.api.data.objects.EntityLighting;
import com.zalrovia.lucent.core.extensions.ILucentSource;

import net.minecraftforge.registries.ForgeRegistries;

public class EntityLightingRegistry
{
	public void register(EntityLighting<?> lighting)
	{
		if (ForgeRegistries.ENTITY_TYPES.getValue(lighting.entity().location()) instanceof ILucentSource type)
		{
			type.lucent$setLighting(lighting.light());
		}
	}
}
