/*
 * Holds client-side lighting settings as public mutable static fields with defaults, grouped by
 * topic; no code here reads, checks or synchronizes them, so each value is shared process-wide and
 * any caller may overwrite it.
 */
package com.zalrovia.lucent.api;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
@Deprecated(forRemoval = true, since = "1.19.2-1.4.0")
public final class LucentData
{
	public static boolean vanillaDynamicLighting = true;
	public static int refreshRate = 25;
	public static int tps = 40;
	public static int maxVisibleDistance = 128;
	public static boolean seeThroughWalls = false;
	public static boolean smoothBlending = true;
	public static boolean threadedRendering = true;

	public static boolean itemEntitiesGlow = true;
	public static boolean heldItemsGlow = true;
	public static boolean itemFramesGlow = true;

	public static boolean burningEntitiesGlow = true;
	public static int burningEntityLightLevel = 10;

	public static boolean glowingEntitiesGlow = true;
	public static int glowingEntityLightLevel = 5;
	public static boolean blockTexturesGlow = true;
	
	/**
	 * A separate nested holder for two logging switches, both off by default.
	 */
	public static final class Internal
	{
		public static boolean logRegistery = false;
		public static boolean logLightCalculationTime = false;
	}
}
