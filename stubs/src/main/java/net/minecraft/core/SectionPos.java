// Stand-in for Minecraft.
package net.minecraft.core;

public record SectionPos(int m_123341_, int m_123342_, int m_123343_) {
	public static SectionPos of(BlockPos pos) { return new SectionPos(pos.getX() >> 4, pos.getY() >> 4, pos.getZ() >> 4); }
}
