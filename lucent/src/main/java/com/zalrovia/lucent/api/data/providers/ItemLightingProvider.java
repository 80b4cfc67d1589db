/*
 * Base for generating item lighting data, keyed by item and written as client resources.
 */
package com.zalrovia.lucent.api.data.providers;

import com.zalrovia.lucent.api.data.objects.ItemLighting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Item;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemLightingProvider extends LucentDataProvider<ItemLighting>
{

	public ItemLightingProvider(GatherDataEvent gatherDataEvent)
	{
		super(gatherDataEvent, ItemLighting.TYPE);
	}

	/**
	 * Only the m_135815_ part of the item's registry key is kept and placed in the owning mod's
	 * namespace, so items sharing it collide with IllegalArgumentException; an item without a key
	 * throws NullPointerException.
	 */
	protected void register(Item item, ItemLighting itemLighting) throws NullPointerException, IllegalArgumentException
	{
		ResourceLocation itemID = ForgeRegistries.ITEMS.getKey(item);
		if (itemID == null)
			throw new NullPointerException("The item passed had a null registry name");
		this.register(itemID.m_135815_(), itemLighting);
	}

	@Override
	protected PackType getPackType()
	{
		return PackType.CLIENT_RESOURCES;
	}

}
