// Stand-in: Minecraft's LevelRenderer.
package net.minecraft.client.renderer;

import java.util.Set;
import net.minecraft.core.SectionPos;

public class LevelRenderer {
	public final Set<SectionPos> dirtySections = java.util.concurrent.ConcurrentHashMap.newKeySet();

	public void m_109770_(int x, int y, int z) { dirtySections.add(new SectionPos(x, y, z)); }
}
