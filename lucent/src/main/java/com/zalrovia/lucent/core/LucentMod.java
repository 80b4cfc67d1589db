/*
 * Entry point that the mod loader builds for the id lucent; its constructor only calls
 * LucentClient.init.
 */
package com.zalrovia.lucent.core;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.spi.LoggerContext;

@Mod("lucent")
public class LucentMod
{
	public static final LoggerContext LOGGER = LogManager.getContext(false);

	public LucentMod()
	{
		LucentClient.init();
	}
}
