/*
 * Uses a mixin to give each TrimMaterial its own integer emissivity, replacing nothing but the
 * stored value.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.core.extensions.IEmissive;

import net.minecraft.world.item.equipment.trim.TrimMaterial;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(TrimMaterial.class)
public class TrimMaterialMixin implements IEmissive
{
	/**
	 * Reads as 0 for trim materials that were never assigned a value.
	 */
	private int lucent$emissivity = 0;

	@Override
	public int lucent$getEmissivity()
	{
		return this.lucent$emissivity;
	}

	@Override
	public void lucent$setEmissivity(int emissivity)
	{
		this.lucent$emissivity = emissivity;
	}
}
