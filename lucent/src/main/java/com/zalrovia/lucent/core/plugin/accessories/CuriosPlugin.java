/*
 * Internal plugin for the curios mod that lists an entity's equipped items by reading an item
 * resource handler capability from it. The capability object is created once per plugin instance
 * and queried on each call. Entities without the capability yield an empty list.
 */
package com.zalrovia.lucent.core.plugin.accessories;

import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

@LucentPlugin(modid = CuriosPlugin.MODID, isInternal = true)
public class CuriosPlugin implements ILucentPlugin
{
	static final String MODID = "curios";

	@Override
	public String modid()
	{
		return MODID;
	}

	/**
	 * Built when the plugin is constructed, with a Void context, so getCapability needs only the
	 * capability argument.
	 */
	final EntityCapability<ResourceHandler<ItemResource>, Void> capability = EntityCapability.createVoid(locate("item_handler"), ResourceHandler.asClass());

	@Override
	public List<ItemStack> gatherEquippedItems(Entity entity)
	{
		var items = entity.getCapability(capability);

		// An entity that does not expose the capability contributes no equipped items.
		if (items == null)
			return List.of();

		var slots = items.size();

		var equipped = new ArrayList<ItemStack>(slots);

		// Walks slots from last to first, so with 3 slots the list holds slots 2, 1, 0 in that
		// order; every slot adds one entry.
		for (int i = slots - 1; i > -1; i--)
		{
			equipped.add(items.getResource(i).toStack());
		}

		return equipped;
	}
}
