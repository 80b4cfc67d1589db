/*
 * Declares the client-only hooks a lighting plugin can implement. Each hook has an empty default,
 * so a plugin overrides only the ones it needs. The register methods receive the registries to
 * fill, the entity methods report light levels, and onSectionMarkedDirty signals changed sections.
 * The four key helpers build typed registry keys from a path resolved through locate.
 */
package com.zalrovia.lucent.api.plugin;

import com.zalrovia.lucent.api.EntityBrightness;
import com.zalrovia.lucent.api.EntityBrightnessMap;
import com.zalrovia.lucent.api.registry.ArmorTrimEmissivityRegistry;
import com.zalrovia.lucent.api.registry.BlockTextureLightingRegistry;
import com.zalrovia.lucent.api.registry.EntityLightSourcePosRegistry;
import com.zalrovia.lucent.api.registry.EntityLightingRegistry;
import com.zalrovia.lucent.api.registry.ItemLightingRegistry;
import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.PluginManager;

import java.util.List;

import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public interface ILucentPlugin extends PluginManager.IBasePlugin
{
	/**
	 * The empty body means that a plugin which does not override this hook adds no item lightings.
	 */
	default void registerItemLightings(ItemLightingRegistry registry)
	{
		
	}
	
	default void registerEntityLightings(EntityLightingRegistry registry)
	{
		
	}
	
	default void registerBlockTextureLightings(BlockTextureLightingRegistry registry)
	{
		
	}
	
	default void registerEntityLightSourcePositionGetter(EntityLightSourcePosRegistry registry)
	{
		
	}
	
	default void registerArmorTrimEmissivity(ArmorTrimEmissivityRegistry registry)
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
	
	/**
	 * The default returns an empty immutable list, so callers see no extra equipped items for the
	 * entity unless a plugin overrides this.
	 */
	default List<ItemStack> gatherEquippedItems(Entity entity)
	{
		return List.of();
	}
	
	/**
	 * A plugin adds extra light levels through the passed map; the default adds none.
	 */
	default void getAdditionalEntityLightLevels(EntityBrightnessMap map)
	{
		
	}
	
	/**
	 * Called by LucentClient.setDirty after the section has already been marked.
	 */
	default void onSectionMarkedDirty(SectionPos sectionPos)
	{
		
	}
	
	/**
	 * The path goes through locate before the key is built, so item("torch") names the entry at
	 * locate("torch") in the item registry.
	 */
	default ResourceKey<Item> item(String path)
	{
		return ResourceKey.create(Registries.ITEM, this.locate(path));
	}
	
	default ResourceKey<Block> block(String path)
	{
		return ResourceKey.create(Registries.BLOCK, this.locate(path));
	}
	
	default ResourceKey<EntityType<?>> entity(String path)
	{
		return ResourceKey.create(Registries.ENTITY_TYPE, this.locate(path));
	}
	
	/**
	 * This helper builds the same kind of key as the others, but in the trim material registry,
	 * for use with registerArmorTrimEmissivity.
	 */
	default ResourceKey<TrimMaterial> trim(String path)
	{
		return ResourceKey.create(Registries.TRIM_MATERIAL, this.locate(path));
	}
}
