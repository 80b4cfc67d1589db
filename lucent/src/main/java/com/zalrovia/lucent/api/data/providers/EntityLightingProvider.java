/*
 * Base for generating entity lighting data, keyed by entity type and written as client resources.
 */
package com.zalrovia.lucent.api.data.providers;

import com.zalrovia.lucent.api.data.objects.EntityLighting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLightingProvider extends LucentDataProvider<EntityLighting<?>>
{

	public EntityLightingProvider(GatherDataEvent gatherDataEvent)
	{
		super(gatherDataEvent, EntityLighting.TYPE);
	}

	/**
	 * Keeps only the m_135815_ part of the type's registry key, and locate re-adds the owning
	 * mod's namespace, so two types sharing that part throw IllegalArgumentException; an
	 * unregistered type throws NullPointerException.
	 */
	protected void register(EntityType<?> entityType, EntityLighting<?> entityLighting) throws NullPointerException, IllegalArgumentException
	{
		ResourceLocation entityID = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
		if (entityID == null)
			throw new NullPointerException("The item passed had a null registry name");
		this.register(entityID.m_135815_(), entityLighting);
	}

	@Override
	protected PackType getPackType()
	{
		return PackType.CLIENT_RESOURCES;
	}

}
