/*
 * Attaches a getter to an entity type that picks the block where that type's light is placed; a
 * type that does not implement IEntityLightSourcePos is ignored.
 */
package com.zalrovia.lucent.api.registry;

import com.zalrovia.lucent.core.extensions.IEntityLightSourcePos;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityLightSourcePosRegistry
{
	public void register(ResourceKey<EntityType<?>> entity, EntityLightSourcePosGetter getter)
	{
		if (ForgeRegistries.ENTITY_TYPES.getValue(entity.location()) instanceof IEntityLightSourcePos type)
		{
			type.lucent$setLightSourcePosGetter(getter);
		}
	}

	public interface EntityLightSourcePosGetter
	{
		/**
		 * Uses half the bounding-box height above the entity's y; for example, y 64 with height
		 * 1.8 gives 64.9, which lands in block y 64.
		 */
		EntityLightSourcePosGetter CENTER = entity -> BlockPos.containing(entity.getX(), entity.getY() + entity.getBbHeight() / 2, entity.getZ());

		BlockPos getLightSourcePos(Entity entity);
	}
}
