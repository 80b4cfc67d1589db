package com.zalrovia.lucent.core.data.managers;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;

import org.apache.logging.log4j.*;

/**
 * Loads the files of "<namespace>/<namespace>_data/<folder>"; one that fails to decode is skipped.
 */
public class LucentDataManager<K, V> implements ResourceManagerReloadListener
{
	private static final Logger LOGGER = LogManager.getLogger();

	private final DatapackType<K, V> type;

	private volatile Map<ResourceLocation, V> data = Map.of();

	public LucentDataManager(DatapackType<K, V> type)
	{
		this.type = type;
	}

	@Override
	public void onResourceManagerReload(ResourceManager resourceManager)
	{
		Map<ResourceLocation, V> loaded = new HashMap<>();
		resourceManager.listResources("", location -> location.m_135815_().startsWith(this.folder(location)) && location.m_135815_().endsWith(".json")).forEach((location, resource) ->
		{
			String path = location.m_135815_();
			ResourceLocation id = new ResourceLocation(location.m_135827_(), path.substring(this.folder(location).length(), path.length() - ".json".length()));
			try (Reader reader = resource.openAsReader())
			{
				this.type.valueCodec().parse(JsonOps.INSTANCE, JsonParser.parseReader(reader))
						.resultOrPartial(error -> LOGGER.error("Skipped {}: {}", location, error))
						.ifPresent(value -> loaded.put(id, value));
			}
			catch (IOException | RuntimeException e)
			{
				LOGGER.error("Couldn't read {}", location, e);
			}
		});
		this.data = loaded;
	}

	private String folder(ResourceLocation location)
	{
		return location.m_135827_() + "_data/" + this.type.folder() + "/";
	}

	public Map<ResourceLocation, V> getData()
	{
		return this.data;
	}
}
