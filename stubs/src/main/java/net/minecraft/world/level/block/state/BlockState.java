// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public record BlockState(int getLightEmission) {}
