package com.zalrovia.lucent.core;

import java.lang.annotation.Annotation;
import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.apache.logging.log4j.Logger;
import org.objectweb.asm.Type;

public class PluginManager<T extends PluginManager.IBasePlugin>
{
	private final Class<T> pluginType;
	private final Class<? extends Annotation> annotationType;
	private final Function<String, ? extends Logger> logger;
	private final Supplier<String> name;

	private List<T> plugins = null;

	public PluginManager(Class<T> pluginType, Class<? extends Annotation> annotationType, Function<String, ? extends Logger> logger, Supplier<String> name)
	{
		this.pluginType = pluginType;
		this.annotationType = annotationType;
		this.logger = logger;
		this.name = name;
	}

	public synchronized List<T> get()
	{
		if (this.plugins == null)
		{
			this.plugins = this.load();
		}
		return this.plugins;
	}

	public void forEach(Consumer<T> action)
	{
		this.get().forEach(action);
	}

	private List<T> load()
	{
		Logger log = this.logger.apply(this.name.get());
		Type annotation = Type.getType(this.annotationType);
		List<T> loaded = new ArrayList<>();
		for (ModFileScanData scanData : ModList.get().getAllScanData())
		{
			for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			{
				Object modid = data.annotationData().get("modid");
				if (!annotation.equals(data.annotationType()) || !(modid instanceof String id && ModList.get().isLoaded(id)))
					continue;

				String className = data.clazz().getClassName();
				try
				{
					Class<?> pluginClass = Class.forName(className);
					if (this.pluginType.isAssignableFrom(pluginClass))
					{
						loaded.add(this.pluginType.cast(pluginClass.getDeclaredConstructor().newInstance()));
						boolean internal = Boolean.TRUE.equals(data.annotationData().get("isInternal"));
						log.info("Loaded {} plugin {} for {}", internal ? "internal" : "external", className, modid);
					}
				}
				catch (ReflectiveOperationException | LinkageError e)
				{
					log.error("Failed to load plugin {} for {}", className, modid, e);
				}
			}
		}
		return List.copyOf(loaded);
	}

	public interface IBasePlugin
	{
		String modid();

		default ResourceLocation locate(String path)
		{
			return new ResourceLocation(this.modid(), path);
		}
	}
}
