// Stand-in for Minecraft.
package net.minecraft.world.entity;

public abstract class Display extends Entity {
	Display(EntityType<?> type) { super(type); }

	public static class BlockDisplay extends Display {
		private final net.minecraft.world.level.block.state.BlockState state;

		public BlockDisplay(EntityType<?> type, net.minecraft.world.level.block.state.BlockState state) { super(type); this.state = state; }

		private net.minecraft.world.level.block.state.BlockState getBlockState() { return state; }
	}

	public static class ItemDisplay extends Display {
		private final net.minecraft.world.item.ItemStack stack;

		public ItemDisplay(EntityType<?> type, net.minecraft.world.item.ItemStack stack) { super(type); this.stack = stack; }

		private net.minecraft.world.item.ItemStack getItemStack() { return stack; }
	}
}
