/*
 * Collects values in a map keyed by ResourceLocation and writes each one as a JSON file. When run,
 * m_213708_ first calls the subclass's gatherData, which fills the map through register. It then
 * encodes each value with the datapack type's value codec and passes the JSON to
 * DataProvider.m_253162_; the returned future completes once every write has. Each path is built
 * from the pack type, the key's namespace, this provider's name and the key's path.
 */
package com.zalrovia.lucent.api.data.providers;

import com.google.gson.JsonObject;
import com.zalrovia.lucent.core.data.managers.DatapackType;
import com.mojang.serialization.JsonOps;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.data.event.GatherDataEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class LucentDataProvider<V> implements DataProvider
{
	protected static final Logger LOGGER = LogManager.getLogger();

	protected final Map<ResourceLocation, V> registry = new HashMap<>();

	protected final DataGenerator generator;
	protected final String ownerMod;
	protected final String name;
	protected final DatapackType<?, V> type;

	public LucentDataProvider(GatherDataEvent gatherDataEvent, DatapackType<?, V> type)
	{
		this.generator = gatherDataEvent.getGenerator();
		this.ownerMod = gatherDataEvent.getModContainer().getModId();
		// For owner "examplemod" and folder "lighting" this gives "examplemod_data/lighting", used
		// both as the provider's name and as a directory in each output path.
		this.name = (ownerMod + "_data/" + type.folder());
		this.type = type;
	}

	@Override
	public CompletableFuture<?> m_213708_(CachedOutput cache)
	{
		Path outputFolder = this.generator.getPackOutput().m_245114_();
		this.gatherData();
		List<CompletableFuture<?>> list = new ArrayList<>();
		for (Map.Entry<ResourceLocation, V> dataEntry : this.getRegistry().entrySet())
		{
			Path outputFile = this.createPath(outputFolder, dataEntry.getKey());

			try
			{
				// An encoding failure becomes an IllegalStateException that the catch logs,
				// skipping only this entry while the rest are still written.
				JsonObject json = type.valueCodec().encodeStart(JsonOps.INSTANCE, dataEntry.getValue()).getOrThrow(false, IllegalStateException::new).getAsJsonObject();
				list.add(DataProvider.m_253162_(cache, json, outputFile));
			}
			catch (Exception exception)
			{
				LOGGER.error("Couldn't save {} {}", this.name, outputFile, exception);
			}
		}
		// With an empty registry this future is already complete and no files are written.
		return CompletableFuture.allOf(list.toArray(CompletableFuture[]::new));
	}

	protected abstract void gatherData();

	protected abstract PackType getPackType();

	protected Map<ResourceLocation, V> getRegistry()
	{
		return this.registry;
	}

	protected void register(String fileName, V object) throws IllegalArgumentException
	{
		this.register(this.locate(fileName), object);
	}

	protected void register(ResourceLocation fileLocation, V object) throws IllegalArgumentException
	{
		// putIfAbsent keeps the first value, so a repeated location throws instead of overwriting.
		if (this.getRegistry().putIfAbsent(fileLocation, object) != null)
		{
			throw new IllegalArgumentException("Duplicate key! Item " + this.name + " exists under the name " + fileLocation);
		}
	}

	protected Path createPath(Path outputFolder, ResourceLocation dataEntryName)
	{
		return outputFolder.resolve(this.getPackType().m_10305_() + "/" + dataEntryName.m_135827_() + "/" + this.name + "/" + dataEntryName.m_135815_() + ".json");
	}

	@Override
	public String m_6055_()
	{
		return this.name;
	}

	public ResourceLocation locate(String resourceLocationPath)
	{
		return new ResourceLocation(this.ownerMod, resourceLocationPath);
	}
}
