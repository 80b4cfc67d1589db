// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(BlockState defaultBlockState) {
	public Block(int lightEmission) { this(new BlockState(lightEmission)); }
}
