/*
 * Adds an optional LightLevelExtractor to a type; the defaults return null and discard writes, so
 * an implementer must override both methods to keep a value.
 */
package com.zalrovia.lucent.core.extensions;

import com.zalrovia.lucent.core.data.LightLevelExtractor;

import org.jspecify.annotations.Nullable;

public interface ILucentSource
{
	default @Nullable LightLevelExtractor lucent$getLighting()
	{
		return null;
	}

	default void lucent$setLighting(@Nullable LightLevelExtractor light)
	{
	}
}
