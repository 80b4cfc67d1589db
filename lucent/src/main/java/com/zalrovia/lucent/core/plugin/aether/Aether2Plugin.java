/*
 * Internal plugin for the aether_ii mod that registers item lighting, fixed entity light levels
 * and one armor trim emissivity through the registries handed to ILucentPlugin's callbacks. One
 * item takes its light from a block key, the other from data read off the stack, and the entities
 * all get plain numbers.
 */
package com.zalrovia.lucent.core.plugin.aether;

import com.zalrovia.lucent.api.data.objects.EntityLighting;
import com.zalrovia.lucent.api.data.objects.ItemLighting;
import com.zalrovia.lucent.api.data.objects.light_level_provider.providers.MapNbtLightProvider;
import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;
import com.zalrovia.lucent.api.registry.ArmorTrimEmissivityRegistry;
import com.zalrovia.lucent.api.registry.EntityLightingRegistry;
import com.zalrovia.lucent.api.registry.ItemLightingRegistry;

import java.util.List;

@LucentPlugin(modid = Aether2Plugin.MODID, isInternal = true)
public class Aether2Plugin implements ILucentPlugin
{
	static final String MODID = "aether_ii";

	@Override
	public String modid()
	{
		return MODID;
	}

	@Override
	public void registerItemLightings(ItemLightingRegistry registry)
	{
		// The shard's light is given as a block key rather than a number.
		registry.register(ItemLighting.builder().item(item("ambrosium_shard")).light(block("ambrosium_ore")));
		// The healing stone's light comes from a MapNbtLightProvider pointed at the
		// aether_ii:healing_stone_charges component and read as a number; the key is quoted in the
		// path because it contains a colon.
		registry.register(ItemLighting.builder().item(item("healing_stone"))
		.light(new MapNbtLightProvider(List.of(), "components.\"aether_ii:healing_stone_charges\"",
		MapNbtLightProvider.SourceType.NUMBER, 1.0F)));
	}

	@Override
	public void registerEntityLightings(EntityLightingRegistry registry)
	{
		// One level shared by the three sentry-related entities so they stay equal when it
		// changes.
		final int sentryMob = 7;

		registry.register(EntityLighting.builder().entity(entity("detonation_sentry")).light(sentryMob));
		registry.register(EntityLighting.builder().entity(entity("sentry_golem")).light(sentryMob));
		registry.register(EntityLighting.builder().entity(entity("detonation_projectile")).light(sentryMob));

		registry.register(EntityLighting.builder().entity(entity("tempest")).light(5));
		registry.register(EntityLighting.builder().entity(entity("tempest_thunderball")).light(9));
	}

	@Override
	public void registerArmorTrimEmissivity(ArmorTrimEmissivityRegistry registry)
	{
		// Matches the emissivity the aether plugin gives its own ambrosium trim.
		registry.register(trim("ambrosium"), 8);
	}
}
