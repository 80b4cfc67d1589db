/*
 * Uses a mixin to attach one LucentEngine to each ClientLevel, built from that level when the
 * level is constructed, and returns it through ILucentEngineGetter.
 */
package com.zalrovia.lucent.core.mixin;

import com.zalrovia.lucent.api.extensions.ILucentEngineGetter;
import com.zalrovia.lucent.core.dynamic_lighting.LucentEngine;

import net.minecraft.client.multiplayer.ClientLevel;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(ClientLevel.class)
public class ClientLevelMixin implements ILucentEngineGetter
{
	/**
	 * The double cast lets the mixin pass itself as the ClientLevel it is merged into.
	 */
	final LucentEngine lucent$engine = new LucentEngine((ClientLevel) (Object) this);

	@Override
	public @Nullable LucentEngine lucent$getEngine()
	{
		return this.lucent$engine;
	}
}
