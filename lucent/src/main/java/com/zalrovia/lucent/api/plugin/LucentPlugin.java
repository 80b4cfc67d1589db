/*
 * Annotation giving a plugin's mod id and whether it is internal, false by default.
 */
package com.zalrovia.lucent.api.plugin;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public @interface LucentPlugin
{
	String modid();

	boolean isInternal() default false;
}
