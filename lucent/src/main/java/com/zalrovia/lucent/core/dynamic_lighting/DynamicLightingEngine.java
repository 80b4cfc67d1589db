/*
 * Runs a background daemon thread that, every refreshRate milliseconds, computes light levels for
 * all rendered entities, publishes them as a position map to ChunkRenderDispatcherHooks, and marks
 * the sections whose light changed as dirty. An entity's level is the highest of its type's
 * extractor, its hand items, its display contents, the items plugins gather and any level plugins
 * force. Plugins may then adjust that level, and the Darkness effect halves it. tickDeepDark
 * refreshes the darkness flag and clearForcedLights drops the forced levels.
 */
package com.zalrovia.lucent.core.dynamic_lighting;

import com.zalrovia.lucent.api.*;
import com.zalrovia.lucent.core.*;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.extensions.*;
import com.zalrovia.lucent.core.mixin.DisplayEntityAccessor;

import java.util.*;
import java.util.concurrent.locks.LockSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class DynamicLightingEngine
{
	private static final EntityBrightnessMap FORCED_LIGHTS = new EntityBrightnessMap();

	private static Thread thread = null;

	private static volatile boolean darkness = false;

	/**
	 * Synchronized and null-checked, so repeated starts keep a single thread; the loop never ends,
	 * and the daemon flag keeps it from holding the JVM open.
	 */
	public static synchronized void start()
	{
		if (thread == null)
		{
			thread = new Thread(() ->
			{
				while (true)
				{
					pass();
					// refreshRate is read on every loop, so a config reload changes the wait from
					// the next pass on; 25 ms becomes 25,000,000 ns.
					LockSupport.parkNanos(LucentConfig.refreshRate * 1000000L);
				}
			}, "Lucent dynamic lighting");
			thread.setDaemon(true);
			thread.start();
		}
	}

	private static void pass()
	{
		var level = Minecraft.m_91087_().level;
		if (!LucentConfig.inWorld || level == null)
		{
			return;
		}
		// Forced levels accumulate here with the highest value per entity kept, until
		// clearForcedLights empties them.
		LucentClient.getPlugins().forEach(p -> p.getAdditionalEntityLightLevels(FORCED_LIGHTS));
		Map<BlockPos, Integer> lights = new HashMap<>();
		for (Entity entity : level.entitiesForRendering())
		{
			int light = lightOf(entity);
			if (light > 0)
			{
				// When several entities share a block the brightest wins; the cast requires every
				// entity type to implement IEntityLightSourcePos.
				lights.merge(((IEntityLightSourcePos) entity.getType()).lucent$getLightSourcePosGetter().getLightSourcePos(entity), light, Math::max);
			}
		}
		Map<BlockPos, Integer> previous = ChunkRenderDispatcherHooks.publishDynamicLights(lights);
		Set<BlockPos> changed = new HashSet<>(previous.keySet());
		changed.addAll(lights.keySet());
		// Drops positions whose value is the same in both maps; a light that moved to another
		// block leaves both the old and the new position in the set.
		changed.removeIf(pos -> Objects.equals(previous.get(pos), lights.get(pos)));
		// distinct ensures that several changed blocks in one section mark that section dirty only
		// once.
		changed.stream().map(SectionPos::of).distinct().forEach(LucentClient::setDirty);
	}

	private static int lightOf(Entity entity)
	{
		// The type's own extractor is asked with an empty stack.
		int light = lightOf(entity.getType(), ItemStack.EMPTY);
		List<ItemStack> items = new ArrayList<>();
		if (entity instanceof LivingEntity living)
		{
			living.getHandSlots().forEach(items::add);
		}
		if (entity instanceof Display.ItemDisplay)
		{
			items.add(((DisplayEntityAccessor.ItemDisplay) entity).lucent$getItemStack());
		}
		if (entity instanceof Display.BlockDisplay)
		{
			light = Math.max(light, ((DisplayEntityAccessor.BlockDisplay) entity).lucent$getBlockState().getLightEmission());
		}
		LucentClient.getPlugins().forEach(p -> items.addAll(p.gatherEquippedItems(entity)));
		for (ItemStack stack : items)
		{
			light = Math.max(light, lightOf(stack.getItem(), stack));
		}
		EntityBrightness brightness = new EntityBrightness();
		// The static activeEntity is set only while the plugins adjust this entity's level and is
		// reset to null right after.
		EntityBrightness.activeEntity = entity;
		brightness.setLightLevel(Math.max(light, FORCED_LIGHTS.get(entity)));
		LucentClient.getPlugins().forEach(p -> p.getEntityLightLevel(brightness));
		EntityBrightness.activeEntity = null;
		// Integer halving under Darkness: 10 becomes 5, and 15 becomes 7.
		return darkness ? brightness.getLightLevel() / 2 : brightness.getLightLevel();
	}

	private static int lightOf(Object source, ItemStack stack)
	{
		// A source without ILucentSource, or with no extractor set, gives 0.
		LightLevelExtractor lighting = source instanceof ILucentSource lucentSource ? lucentSource.lucent$getLighting() : null;
		return lighting == null ? 0 : lighting.getLight(stack);
	}

	public static void clearForcedLights()
	{
		FORCED_LIGHTS.clear();
	}

	public static void tickDeepDark()
	{
		var player = Minecraft.m_91087_().player;
		darkness = player != null && player.hasEffect(MobEffects.DARKNESS);
	}
}
