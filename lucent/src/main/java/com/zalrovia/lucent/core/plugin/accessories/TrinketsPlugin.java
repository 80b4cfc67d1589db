/*
 * Internal plugin for the trinkets_updated mod that copies every stack in a living entity's
 * trinket attachment into a new list; other entities get an empty list.
 */
package com.zalrovia.lucent.core.plugin.accessories;

import com.zalrovia.lucent.api.plugin.ILucentPlugin;
import com.zalrovia.lucent.api.plugin.LucentPlugin;

import eu.pb4.trinkets.api.TrinketAttachment;
import eu.pb4.trinkets.api.TrinketsApi;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

@LucentPlugin(modid = TrinketsPlugin.MODID, isInternal = true)
public class TrinketsPlugin implements ILucentPlugin
{
	static final String MODID = "trinkets_updated";

	@Override
	public String modid()
	{
		return MODID;
	}

	@Override
	public List<ItemStack> gatherEquippedItems(Entity entity)
	{
		// Only a LivingEntity has an attachment to read, so anything else falls through to the
		// empty list.
		if (entity instanceof LivingEntity living)
		{
			var items = new ArrayList<ItemStack>();

			TrinketAttachment attachment = TrinketsApi.getAttachment(living);

			// The slot is ignored; stacks are added in the order forEach visits them.
			attachment.forEach((slot, stack) ->
			{
				items.add(stack);
			});

			return items;
		}

		return List.of();
	}
}
