/*
 * Sets up the client side: init builds the plugin manager, registers the client config and adds
 * lifecycle and game event listeners. Once loading completes, the dynamic lighting engine starts
 * and plugins register light level provider types. Each login re-registers data, clears chunk
 * render hook state and re-detects the environment, and each tick end clears forced lights and
 * ticks deep dark handling. setDirty passes a section to the game client and then notifies every
 * plugin.
 */
package com.zalrovia.lucent.core;

import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;
import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.data.managers.LucentAssets;
import com.zalrovia.lucent.core.dynamic_lighting.DynamicLightingEngine;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.SectionPos;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class LucentClient
{

	/**
	 * Null until init runs, so getPlugins, loadComplete's queued work and setDirty need init
	 * called first.
	 */
	private static PluginManager<ILucentPlugin> plugins = null;

	public static void init()
	{
		plugins = new PluginManager<>(ILucentPlugin.class, LucentPlugin.class, LucentMod.LOGGER::getLogger, () -> "lucent");

		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LucentConfig.CLIENT_SPEC);

		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.register(LucentConfig.ClientConfig.class);
		modBus.addListener(LucentClient::loadComplete);
		modBus.addListener(LucentAssets::registerListeners);

		IEventBus forgeBus = MinecraftForge.EVENT_BUS;
		forgeBus.addListener(LucentClient::onLogin);
		forgeBus.addListener(LucentClient::clientTick);
	}

	public static List<ILucentPlugin> getPlugins()
	{
		return plugins.get();
	}

	public static PluginManager<ILucentPlugin> pluginManager()
	{
		return plugins;
	}

	protected static void loadComplete(FMLLoadCompleteEvent event)
	{
		DynamicLightingEngine.start();
		// Plugin registration runs as work queued by the event, while start runs directly in the
		// handler.
		event.enqueueWork(() ->
		{
			LightLevelProviderRegistry provRegistry = new LightLevelProviderRegistry();
			plugins.forEach(p -> p.registerLightLevelProviderTypes(provRegistry));
		});
	}

	protected static void onLogin(ClientPlayerNetworkEvent.LoggingIn event)
	{
		LucentRegistry.registerData();
		ChunkRenderDispatcherHooks.clear();
		LucentConfig.detectEnvironment();
	}

	protected static void clientTick(TickEvent.ClientTickEvent event)
	{
		// The event fires in both phases each tick; checking END runs this once per tick.
		if (event.phase == TickEvent.Phase.END)
		{
			DynamicLightingEngine.clearForcedLights();
			DynamicLightingEngine.tickDeepDark();
		}
	}

	public static void setDirty(SectionPos section)
	{
		Minecraft.m_91087_().f_91060_.m_109770_(section.m_123341_(), section.m_123342_(), section.m_123343_());
		plugins.forEach(p -> p.onSectionMarkedDirty(section));
	}
}
