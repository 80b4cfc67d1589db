/*
 * Sets an item's light extractor through ILucentSource, either from a full ItemLighting record or
 * from a fixed level wrapped in one; items without that interface are skipped.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.api.data.objects.ItemLighting;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.extensions.ILucentSource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemLightingRegistry
{
	public void register(ResourceKey<Item> item, int light)
	{
		// Fixed is built directly here, so the 0..15 limit of its codec does not apply to this
		// level.
		this.register(new ItemLighting(item, new LightLevelExtractor.Fixed(light)));
	}

	public void register(ItemLighting lighting)
	{
		if (ForgeRegistries.ITEMS.getValue(lighting.item().location()) instanceof ILucentSource item)
		{
			item.lucent$setLighting(lighting.light());
		}
	}
}
