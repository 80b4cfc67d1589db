package com.zalrovia.lucent.api.plugin;

import com.zalrovia.lucent.api.EntityBrightness;
import com.zalrovia.lucent.api.EntityBrightnessMap;
import com.zalrovia.lucent.api.registry.BlockTextureLightingRegistry;
import com.zalrovia.lucent.api.registry.EntityLightSourcePosRegistry;
import com.zalrovia.lucent.api.registry.EntityLightingRegistry;
import com.zalrovia.lucent.api.registry.ItemLightingRegistry;
import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.PluginManager;

import net.minecraft.core.SectionPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public interface ILucentPlugin extends PluginManager.IBasePlugin
{
	default void registerItemLightings(ItemLightingRegistry registry)
	{
		
	}
	
	default void registerEntityLightings(EntityLightingRegistry registry)
	{
		
	}
	
	default void registerBlockTextureLightings(BlockTextureLightingRegistry registery)
	{
		
	}
	
	default void registerEntityLightSourcePositionGetter(EntityLightSourcePosRegistry registry)
	{
		
	}
	
	/**
	 * Called during load completion on work queued by LucentClient; all plugins share one registry
	 * instance.
	 */
	default void registerLightLevelProviderTypes(LightLevelProviderRegistry registry)
	{
		
	}
	
	/**
	 * Report through the passed object; setLightLevel never lowers a level already set.
	 */
	default void getEntityLightLevel(EntityBrightness entityBrightness)
	{
		
	}
	
	default void getAdditionalEntityLightLevels(EntityBrightnessMap map)
	{
		
	}
	
	/**
	 * Called by LucentClient.setDirty after the section has already been marked.
	 */
	default void onSectionMarkedDirty(SectionPos sectionPos)
	{
		
	}
}
