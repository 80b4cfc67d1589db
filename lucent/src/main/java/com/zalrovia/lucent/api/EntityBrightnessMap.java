/*
 * Keeps one light level per entity: putting a level for an entity that already has one keeps the
 * higher of the two, get reads 0 for an entity with no level, and clear empties the map.
 */
package com.zalrovia.lucent.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.Entity;

public class EntityBrightnessMap
{
	private final Map<Entity, Integer> lightLevels = new ConcurrentHashMap<>();

	public void put(Entity entity, int lightLevel)
	{
		this.lightLevels.merge(entity, lightLevel, Math::max);
	}

	public int get(Entity entity)
	{
		return this.lightLevels.getOrDefault(entity, 0);
	}

	public void clear()
	{
		this.lightLevels.clear();
	}
}
