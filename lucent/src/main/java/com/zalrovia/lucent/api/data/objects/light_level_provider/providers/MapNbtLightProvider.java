/*
 * Reads a light level from a number stored in an item stack's saved NBT. It finds the number by
 * walking a dotted path through nested compound tags, then scales it. Any break along the path
 * gives 0.
 */
package com.zalrovia.lucent.api.data.objects.light_level_provider.providers;

import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.regex.*;

import net.minecraft.nbt.*;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

/**
 * A quoted segment of the path is one key. NUMBER, the one source type, uses no mappings.
 */
public record MapNbtLightProvider(List<String> mappings, String path, SourceType sourceType, float scale) implements LightLevelExtractor
{
	/**
	 * Each match is one key: group 1 holds the text inside quotes, which may contain dots, and
	 * group 2 holds a run without dots or quotes; for example a."b.c".d gives the keys a, b.c and
	 * d.
	 */
	private static final Pattern SEGMENT = Pattern.compile("\"([^\"]*)\"|([^.\"]+)");

	/**
	 * Decoding reads only path and number_scale, so mappings always start empty and the source
	 * type is always NUMBER.
	 */
	public static final Codec<MapNbtLightProvider> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			Codec.STRING.fieldOf("path").forGetter(MapNbtLightProvider::path),
			Codec.FLOAT.fieldOf("number_scale").forGetter(MapNbtLightProvider::scale)
	).apply(instance, (path, scale) -> new MapNbtLightProvider(List.of(), path, SourceType.NUMBER, scale)));

	@Override
	public int getLight(ItemStack stack)
	{
		// The walk starts at the whole saved stack; a missing key, or a tag on the way that is not
		// a compound, sets tag to null, which ends the loop and leads to 0.
		Tag tag = stack.save();
		Matcher segment = SEGMENT.matcher(this.path);
		while (tag != null && segment.find())
		{
			String key = segment.group(1) != null ? segment.group(1) : segment.group(2);
			tag = tag instanceof CompoundTag compound ? compound.get(key) : null;
		}
		if (this.sourceType == SourceType.NUMBER && tag instanceof NumericTag number)
		{
			// Example: a stored 3 with scale 2.5 gives Math.round(7.5) = 8, which is then passed
			// to Mth.m_14045_ with the bounds 0 and 15.
			return Mth.m_14045_(Math.round(number.getAsFloat() * this.scale), 0, 15);
		}
		return 0;
	}

	@Override
	public Codec<MapNbtLightProvider> codec()
	{
		return CODEC;
	}

	public enum SourceType
	{
		NUMBER
	}
}
