// Stand-in for Minecraft.
package net.minecraft.server.packs;

public enum PackType {
	CLIENT_RESOURCES;

	public String m_10305_() { return "assets"; }
}
