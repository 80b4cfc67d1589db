/*
 * Declares the client config spec with one refreshRate setting, ranged 1 to 1000 with a default of
 * 25. When the config loads, its value is copied into a volatile field that the lighting thread
 * reads. It also keeps a flag saying whether a player is present.
 */
package com.zalrovia.lucent.core;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class LucentConfig
{
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	static final ForgeConfigSpec.IntValue REFRESH_RATE = BUILDER.defineInRange("refreshRate", 25, 1, 1000);

	public static final ForgeConfigSpec CLIENT_SPEC = BUILDER.build();

	/**
	 * Milliseconds between two lighting passes.
	 */
	public static volatile int refreshRate = 25;

	/**
	 * detectEnvironment sets this from whether the player field is non-null, and the lighting pass
	 * does nothing while it is false.
	 */
	public static volatile boolean inWorld = false;

	public static void detectEnvironment()
	{
		inWorld = Minecraft.m_91087_().player != null;
	}

	public static class ClientConfig
	{
		@SubscribeEvent
		public static void onLoad(ModConfigEvent event)
		{
			// Events for any other config spec are ignored, so only this spec's load updates
			// refreshRate.
			if (event.getConfig().getSpec() == CLIENT_SPEC)
			{
				refreshRate = REFRESH_RATE.get();
			}
		}
	}
}
