/*
 * Lets a type carry an integer emissivity that can be read and replaced.
 */
package com.zalrovia.lucent.core.extensions;

public interface IEmissive
{
	int lucent$getEmissivity();

	void lucent$setEmissivity(int emissivity);
}
