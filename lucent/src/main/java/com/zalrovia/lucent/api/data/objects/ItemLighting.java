/*
 * Pairs an item key with the extractor that computes that item's light from a stack, decoded from
 * JSON objects with "item" and "light" fields. TYPE binds the codec to the item_lighting folder
 * that LucentDataManager reads, and ItemLightingRegistry applies each record to its item. The
 * builder takes the item first and ends with one of two light calls that build the record.
 */
package com.zalrovia.lucent.api.data.objects;

import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.data.managers.DatapackType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record ItemLighting(ResourceKey<Item> item, LightLevelExtractor light)
{
	private static final Codec<ItemLighting> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceKey.codec(Registries.ITEM).fieldOf("item").forGetter(ItemLighting::item),
			LightLevelProviderRegistry.CODEC.fieldOf("light").forGetter(ItemLighting::light)
	).apply(instance, ItemLighting::new));

	public static final DatapackType<ResourceLocation, ItemLighting> TYPE = DatapackType.byName(ItemLighting.class, "item_lighting", CODEC);

	public static Builder builder()
	{
		return new Builder();
	}

	public static class Builder
	{
		private ResourceKey<Item> item;

		public Builder item(ResourceKey<Item> item)
		{
			this.item = item;
			return this;
		}

		/**
		 * Gives the item the light emission of the block's default state through a BlockLight
		 * extractor, which looks the block up on every call.
		 */
		public ItemLighting light(ResourceKey<Block> block)
		{
			return this.light(new LightLevelExtractor.BlockLight(block));
		}

		public ItemLighting light(LightLevelExtractor light)
		{
			return new ItemLighting(this.item, light);
		}
	}
}
