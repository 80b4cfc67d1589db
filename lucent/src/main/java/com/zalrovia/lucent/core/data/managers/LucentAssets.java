/*
 * Holds the three client data managers as shared static instances and registers each one as a
 * client reload listener. A resource reload therefore refills the maps that
 * LucentRegistry.registerData reads.
 */
package com.zalrovia.lucent.core.data.managers;

import com.zalrovia.lucent.api.data.objects.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;

public class LucentAssets
{
	public static final EmissiveTextureManager EMISSIVE_TEXTURES = new EmissiveTextureManager();
	public static final LucentDataManager<ResourceLocation, ItemLighting> ITEM_LIGHTINGS = new LucentDataManager<>(ItemLighting.TYPE);
	/**
	 * The wildcard value type lets one manager hold records for any entity class.
	 */
	public static final LucentDataManager<ResourceLocation, EntityLighting<?>> ENTITY_LIGHTINGS = new LucentDataManager<>(EntityLighting.TYPE);

	public static void registerListeners(RegisterClientReloadListenersEvent event)
	{
		event.registerReloadListener(EMISSIVE_TEXTURES);
		event.registerReloadListener(ITEM_LIGHTINGS);
		event.registerReloadListener(ENTITY_LIGHTINGS);
	}
}
