// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Display extends Entity {
	Display(EntityType<?> type) { super(type); }

	public static class BlockDisplay extends Display {
		private final BlockState state;

		public BlockDisplay(EntityType<?> type, BlockState state) { super(type); this.state = state; }

		private BlockState getBlockState() { return state; }
	}

	public static class ItemDisplay extends Display {
		private final ItemStack stack;

		public ItemDisplay(EntityType<?> type, ItemStack stack) { super(type); this.stack = stack; }

		private ItemStack getItemStack() { return stack; }
	}
}
