/*
 * Names a data folder and the codec for its files; byName keeps only the name and codec.
 */
package com.zalrovia.lucent.core.data.managers;

import com.mojang.serialization.Codec;

public record DatapackType<K, V>(String folder, Codec<V> valueCodec)
{
	public static <K, V> DatapackType<K, V> byName(Class<? super V> valueClass, String name, Codec<V> codec)
	{
		return new DatapackType<>(name, codec);
	}
}
