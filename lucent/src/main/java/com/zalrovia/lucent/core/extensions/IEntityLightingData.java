/*
 * Adds an integer brightness to a type; by default reads give 0 and writes are dropped.
 */
package com.zalrovia.lucent.core.extensions;

public interface IEntityLightingData
{
	default int lucent$getBrightness()
	{
		return 0;
	}

	default void lucent$setBrightness(int brightness)
	{
	}
}
