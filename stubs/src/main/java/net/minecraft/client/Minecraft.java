// Stand-in: Minecraft's client.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public final net.minecraft.client.renderer.LevelRenderer f_91060_ = new net.minecraft.client.renderer.LevelRenderer();
	public volatile net.minecraft.client.multiplayer.ClientLevel level;
	public volatile net.minecraft.world.entity.LivingEntity player;

	public static Minecraft m_91087_() { return INSTANCE; }
}
