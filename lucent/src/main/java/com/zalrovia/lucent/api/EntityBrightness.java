package com.zalrovia.lucent.api;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only. activeEntity is static, so every instance reports the same entity, whichever was
 * set last.
 */
@OnlyIn(value = Dist.CLIENT)
public class EntityBrightness
{
	@Nullable
	public static Entity activeEntity = null;

	private int lightLevel = 0;

	/**
	 * @return The entity that is calling this method to get its brightness, can be {@code null}
	 */
	public Entity getEntity()
	{
		return activeEntity;
	}

	public int getLightLevel()
	{
		return lightLevel;
	}

	/**
	 * Sets the lightLevel of the entity. Higher values than the current one will set it
	 */
	public void setLightLevel(int lightLevel)
	{
		// Only raises the level: a value at or below the current one is ignored, so repeated calls
		// keep the highest.
		if (lightLevel > this.lightLevel)
		{
			this.lightLevel = Mth.m_14045_(lightLevel, 0, 15);
		}
	}

	/**
	 * Perform an action if your entity is of a specific type
	 */
	public <E extends Entity> void ifEntityIs(Class<E> entityClass, Consumer<E> action)
	{
		// isInstance is false for null, so the action is skipped when no entity is active.
		if (entityClass.isInstance(this.getEntity()))
		{
			action.accept(entityClass.cast(this.getEntity()));
		}
	}
}
