/*
 * Computes a light level for an item stack and names the codec that serializes it.
 * LightLevelProviderRegistry uses that codec to find the extractor's type name. Fixed ignores the
 * stack, while BlockLight returns the light emission of a block's default state.
 */
package com.zalrovia.lucent.core.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public interface LightLevelExtractor
{
	int getLight(ItemStack stack);

	Codec<? extends LightLevelExtractor> codec();

	record Fixed(int light) implements LightLevelExtractor
	{
		/**
		 * Decoding rejects levels outside 0..15, while direct construction accepts any int.
		 */
		public static final Codec<Fixed> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				Codec.intRange(0, 15).fieldOf("light").forGetter(Fixed::light)
		).apply(instance, Fixed::new));

		@Override
		public int getLight(ItemStack stack)
		{
			return this.light;
		}

		@Override
		public Codec<Fixed> codec()
		{
			return CODEC;
		}
	}

	record BlockLight(ResourceKey<Block> block) implements LightLevelExtractor
	{
		public static final Codec<BlockLight> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				ResourceKey.codec(Registries.BLOCK).fieldOf("block").forGetter(BlockLight::block)
		).apply(instance, BlockLight::new));

		@Override
		public int getLight(ItemStack stack)
		{
			// The block is looked up on every call, so the result follows whatever block is
			// registered under the key at that moment; an unknown key gives 0.
			Block block = ForgeRegistries.BLOCKS.getValue(this.block.location());
			return block == null ? 0 : block.defaultBlockState().getLightEmission();
		}

		@Override
		public Codec<BlockLight> codec()
		{
			return CODEC;
		}
	}
}
