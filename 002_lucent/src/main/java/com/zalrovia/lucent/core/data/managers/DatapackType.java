package com.zalrovia.lucent.core.data.managers;

import com.mojang.serialization.Codec;

/**
 * A kind of lighting file: the folder its files sit in and the codec of their content.
 */
public record DatapackType<K, V>(String folder, Codec<V> valueCodec)
{
	public static <K, V> DatapackType<K, V> byName(Class<? super V> valueClass, String name, Codec<V> codec)
	{
		return new DatapackType<>(name, codec);
	}
}
