package com.zalrovia.lucent.api.registry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class EntityLightSourcePosRegistry
{
	public interface EntityLightSourcePosGetter
	{
		EntityLightSourcePosGetter CENTER = entity -> BlockPos.containing(entity.getX(), entity.getY() + entity.getBbHeight() / 2, entity.getZ());

		BlockPos getLightSourcePos(Entity entity);
	}
}
