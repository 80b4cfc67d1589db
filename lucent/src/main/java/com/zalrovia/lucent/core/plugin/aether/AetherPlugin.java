/*
 * Internal plugin for the aether mod that registers item lighting, fixed entity light levels and
 * one armor trim emissivity through the registries handed to ILucentPlugin's callbacks. Both items
 * take their light from the same block key, while each entity gets a fixed number.
 */
package com.zalrovia.lucent.core.plugin.aether;

import com.zalrovia.lucent.api.data.objects.EntityLighting;
import com.zalrovia.lucent.api.data.objects.ItemLighting;
import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;
import com.zalrovia.lucent.api.registry.ArmorTrimEmissivityRegistry;
import com.zalrovia.lucent.api.registry.EntityLightingRegistry;
import com.zalrovia.lucent.api.registry.ItemLightingRegistry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

@LucentPlugin(modid = AetherPlugin.MODID, isInternal = true)
public class AetherPlugin implements ILucentPlugin
{
	static final String MODID = "aether";

	@Override
	public String modid()
	{
		return MODID;
	}

	@Override
	public void registerItemLightings(ItemLightingRegistry registry)
	{
		// One block key reused so the shard and the healing stone always share the same light
		// source.
		ResourceKey<Block> ambrosium = block("ambrosium_ore");

		registry.register(ItemLighting.builder().item(item("ambrosium_shard")).light(ambrosium));
		registry.register(ItemLighting.builder().item(item("healing_stone")).light(ambrosium));
	}

	@Override
	public void registerEntityLightings(EntityLightingRegistry registry)
	{
		// Named for the sentry, which is the only entity here that uses it.
		final int sentryMob = 7;

		registry.register(EntityLighting.builder().entity(entity("sentry")).light(sentryMob));

		registry.register(EntityLighting.builder().entity(entity("fire_minion")).light(12));
		registry.register(EntityLighting.builder().entity(entity("sun_spirit")).light(15));
		registry.register(EntityLighting.builder().entity(entity("fire_crystal")).light(9));
		registry.register(EntityLighting.builder().entity(entity("thunder_crystal")).light(9));
	}

	@Override
	public void registerArmorTrimEmissivity(ArmorTrimEmissivityRegistry registry)
	{
		// Matches the emissivity the aether_ii plugin gives its ambrosium trim.
		registry.register(trim("ambrosium"), 8);
	}
}
