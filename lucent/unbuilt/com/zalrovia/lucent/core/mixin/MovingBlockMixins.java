/*
 * Lets moving block render states and level light engines answer ILucentEngineGetter by passing an
 * object they already hold to LucentApi.getLucentEngine. The render state passes its light engine,
 * and the light engine passes its height accessor. Neither caches the engine, so each call repeats
 * the lookup.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.api.LucentApi;
import com.zalrovia.lucent.api.extensions.ILucentEngineGetter;
import com.zalrovia.lucent.core.dynamic_lighting.LucentEngine;

import net.minecraft.client.renderer.block.MovingBlockRenderState;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.lighting.LevelLightEngine;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

public class MovingBlockMixins
{
	@Mixin(MovingBlockRenderState.class)
	public static class MovingBlockRenderStateMixin implements ILucentEngineGetter
	{
		@Shadow
		private LevelLightEngine lightEngine;

		@Override
		public @Nullable LucentEngine lucent$getEngine()
		{
			// May return null, as the getter's annotation allows.
			return LucentApi.getLucentEngine(this.lightEngine);
		}
	}

	@Mixin(LevelLightEngine.class)
	public static class LevelLightEngineMixin implements ILucentEngineGetter
	{
		/**
		 * Shadowed so the lookup can read the light engine's height accessor field.
		 */
		@Shadow
		@Final
		private LevelHeightAccessor levelHeightAccessor;

		@Override
		public @Nullable LucentEngine lucent$getEngine()
		{
			return LucentApi.getLucentEngine(this.levelHeightAccessor);
		}
	}
}
