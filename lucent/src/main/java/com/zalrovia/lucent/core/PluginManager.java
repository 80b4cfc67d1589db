/*
 * Finds and builds plugin objects once, on first use, from the annotation data the mod loader
 * gathered while scanning mod classes. A class qualifies when it carries the configured
 * annotation, the annotation's modid names a loaded mod, and the class is assignable to the plugin
 * type. A qualifying class is created with its no-argument constructor. The resulting list is
 * cached, so later get and forEach calls reuse the same instances.
 */
package com.zalrovia.lucent.core;

import java.lang.annotation.Annotation;
import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModList;

import org.apache.logging.log4j.Logger;
import org.objectweb.asm.Type;

public class PluginManager<T extends PluginManager.IBasePlugin>
{
	private final Class<T> pluginType;
	private final Class<? extends Annotation> annotationType;
	private final Function<String, ? extends Logger> logger;
	private final Supplier<String> name;

	/**
	 * Null until the first get; after that it holds one list for the manager's lifetime.
	 */
	private List<T> plugins = null;

	public PluginManager(Class<T> pluginType, Class<? extends Annotation> annotationType, Function<String, ? extends Logger> logger, Supplier<String> name)
	{
		this.pluginType = pluginType;
		this.annotationType = annotationType;
		this.logger = logger;
		this.name = name;
	}

	/**
	 * Synchronized so that concurrent first calls build the list only once.
	 */
	public synchronized List<T> get()
	{
		if (this.plugins == null)
		{
			this.plugins = new ArrayList<>();
			Logger log = this.logger.apply(this.name.get());
			for (var scanData : ModList.get().getAllScanData())
			{
				for (var data : scanData.getAnnotations())
				{
					Object modid = data.annotationData().get("modid");
					// The loaded-mod check comes before Class.forName, so a plugin whose mod is
					// absent never has its class initialised.
					if (data.annotationType().equals(Type.getType(this.annotationType)) && modid instanceof String id && ModList.get().isLoaded(id))
					{
						try
						{
							Class<?> pluginClass = Class.forName(data.clazz().getClassName());
							if (this.pluginType.isAssignableFrom(pluginClass))
							{
								this.plugins.add(this.pluginType.cast(pluginClass.getDeclaredConstructor().newInstance()));
								// The isInternal flag only changes the log wording; a missing flag
								// counts as external.
								log.info("Loaded {} plugin {} for {}", Boolean.TRUE.equals(data.annotationData().get("isInternal")) ? "internal" : "external", pluginClass.getName(), id);
							}
						}
						catch (ReflectiveOperationException | LinkageError e)
						{
							// A class that fails to load or construct is logged and skipped, and
							// scanning goes on with the next annotation.
							log.error("Failed to load plugin {} for {}", data.clazz().getClassName(), id, e);
						}
					}
				}
			}
		}
		return this.plugins;
	}

	public void forEach(Consumer<T> action)
	{
		this.get().forEach(action);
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
