/*
 * Pairs an entity type key with a light level extractor and provides the codec that reads it from
 * JSON with an "entity" key and a "light" object, where the object's "type" picks the extractor
 * kind. TYPE ties that codec to the entity_lighting folder that LucentDataManager scans. The
 * builder covers only the fixed-level case.
 */
package com.zalrovia.lucent.api.data.objects;

import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.data.managers.DatapackType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record EntityLighting<E extends Entity>(ResourceKey<EntityType<?>> entity, LightLevelExtractor light)
{
	private static final Codec<EntityLighting<?>> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceKey.codec(Registries.ENTITY_TYPE).fieldOf("entity").forGetter(EntityLighting::entity),
			LightLevelProviderRegistry.CODEC.fieldOf("light").forGetter(EntityLighting::light)
	).apply(instance, EntityLighting::new));

	public static final DatapackType<ResourceLocation, EntityLighting<?>> TYPE = DatapackType.byName(EntityLighting.class, "entity_lighting", CODEC);

	public static Builder builder()
	{
		return new Builder();
	}

	public static class Builder
	{
		private ResourceKey<EntityType<?>> entity;

		public Builder entity(ResourceKey<EntityType<?>> entity)
		{
			this.entity = entity;
			return this;
		}

		/**
		 * Ends the chain by creating the record from the stored key and a Fixed extractor; the key
		 * stays null if entity was never called.
		 */
		public EntityLighting<?> light(int light)
		{
			return new EntityLighting<>(this.entity, new LightLevelExtractor.Fixed(light));
		}
	}
}
