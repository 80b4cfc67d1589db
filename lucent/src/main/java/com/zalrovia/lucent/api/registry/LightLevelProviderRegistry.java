/*
 * Keeps the name-to-codec table behind a dispatch codec. On decode, the "type" string picks the
 * codec; on encode, the extractor's own codec is searched for its name.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.api.data.objects.light_level_provider.providers.MapNbtLightProvider;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LightLevelProviderRegistry
{
	/**
	 * The table is static and concurrent, so a name added through any instance's register is seen
	 * by CODEC; registering an existing name replaces its codec.
	 */
	private static final Map<String, Codec<? extends LightLevelExtractor>> TYPES = new ConcurrentHashMap<>(Map.of(
			"fixed", LightLevelExtractor.Fixed.CODEC,
			"block", LightLevelExtractor.BlockLight.CODEC,
			"map_nbt", MapNbtLightProvider.CODEC));

	public static final Codec<LightLevelExtractor> CODEC = Codec.STRING.dispatch("type", LightLevelProviderRegistry::typeOf, TYPES::get);

	public void register(String name, Codec<? extends LightLevelExtractor> codec)
	{
		TYPES.put(name, codec);
	}

	private static String typeOf(LightLevelExtractor provider)
	{
		// Codecs are matched by identity; a codec under no name throws NoSuchElementException, and
		// a codec under two names yields whichever name the map iterates first.
		return TYPES.entrySet().stream().filter(e -> e.getValue() == provider.codec()).map(Map.Entry::getKey).findFirst().orElseThrow();
	}
}
