/*
 * Uses a mixin to give each Item its own LightLevelExtractor slot, overriding the no-op
 * ILucentSource defaults so assigned lighting is kept.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.extensions.ILucentSource;

import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(Item.class)
public class ItemMixin implements ILucentSource
{
	/**
	 * Starts null and is returned as is for items with no lighting assigned.
	 */
	private @Nullable LightLevelExtractor lucent$lighting = null;

	@Override
	public LightLevelExtractor lucent$getLighting()
	{
		return this.lucent$lighting;
	}

	@Override
	public void lucent$setLighting(LightLevelExtractor lighting)
	{
		this.lucent$lighting = lighting;
	}
}
