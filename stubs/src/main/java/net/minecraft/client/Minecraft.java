// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.core.SectionPos;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final LevelRenderer f_91060_ = new LevelRenderer();
	public volatile net.minecraft.client.multiplayer.ClientLevel level;
	public volatile net.minecraft.world.entity.LivingEntity player;

	public static Minecraft m_91087_() { return INSTANCE; }

	// Records the sections marked for a rebuild.
	public static class LevelRenderer {
		public final java.util.Set<SectionPos> dirtySections = java.util.concurrent.ConcurrentHashMap.newKeySet();

		/**
		 * Only records the section; Minecraft schedules a rebuild.
		 */
		public void m_109770_(int x, int y, int z) { dirtySections.add(new SectionPos(x, y, z)); }
	}
}
