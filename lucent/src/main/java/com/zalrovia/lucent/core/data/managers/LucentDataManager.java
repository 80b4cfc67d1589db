/*
 * Reloads one kind of JSON data from client resources. It lists the files in the type's folder,
 * decodes each with the type's codec, and swaps in the new map once all files are done.
 */
package com.zalrovia.lucent.core.data.managers;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.Reader;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;

import org.apache.logging.log4j.*;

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
		// The pattern is the value of m_135827_, then "_data/", the type's folder and one file
		// name ending in .json, so files in deeper folders do not match.
		resourceManager.listResources("", file -> file.m_135815_().matches(file.m_135827_() + "_data/" + this.type.folder() + "/[^/]+\\.json")).forEach((file, resource) ->
		{
			// Drops everything up to the last slash and the .json suffix; for example,
			// lucent_data/item_lighting/glow.json gives glow.
			String name = file.m_135815_().replaceAll(".*/|\\.json", "");
			try (Reader reader = resource.openAsReader())
			{
				// Decode errors are logged, but resultOrPartial still stores a partial value when
				// the codec produced one.
				this.type.valueCodec().parse(JsonOps.INSTANCE, JsonParser.parseReader(reader))
						.resultOrPartial(error -> LOGGER.error("Skipped {}: {}", file, error))
						.ifPresent(value -> loaded.put(new ResourceLocation(file.m_135827_(), name), value));
			}
			catch (Exception e)
			{
				// A read or JSON syntax error skips only that file.
				LOGGER.error("Couldn't read {}", file, e);
			}
		});
		// The map is replaced only after every file is read, so readers never see a half-filled
		// map, and a failed file simply drops out.
		this.data = loaded;
	}

	public Map<ResourceLocation, V> getData()
	{
		return this.data;
	}
}
