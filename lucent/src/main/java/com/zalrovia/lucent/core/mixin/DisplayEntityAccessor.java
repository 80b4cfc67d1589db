/*
 * Groups two Mixin invokers so other code can call getBlockState on a block display and
 * getItemStack on an item display by casting them to these interfaces.
 */
package com.zalrovia.lucent.core.mixin;

import net.minecraft.world.entity.Display;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

public class DisplayEntityAccessor
{
	@Mixin(Display.BlockDisplay.class)
	public interface BlockDisplay
	{
		@Invoker("getBlockState")
		BlockState lucent$getBlockState();
	}

	@Mixin(Display.ItemDisplay.class)
	public interface ItemDisplay
	{
		@Invoker("getItemStack")
		ItemStack lucent$getItemStack();
	}
}
