/*
 * Uses a mixin to let a RenderSectionRegion report a LucentEngine by passing the ClientLevel it
 * holds to LucentApi.getLucentEngine; the result may be null.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.api.LucentApi;
import com.zalrovia.lucent.api.extensions.ILucentEngineGetter;
import com.zalrovia.lucent.core.dynamic_lighting.LucentEngine;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.chunk.RenderSectionRegion;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(RenderSectionRegion.class)
public class RenderSectionRegionMixin implements ILucentEngineGetter
{
	/**
	 * Shadow of the region's own level field, read on each call rather than cached.
	 */
	@Shadow
	@Final
	private ClientLevel level;

	@Override
	public @Nullable LucentEngine lucent$getEngine()
	{
		return LucentApi.getLucentEngine(this.level);
	}
}
