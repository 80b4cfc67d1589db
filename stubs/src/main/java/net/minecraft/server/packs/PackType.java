// Stand-in for Minecraft.
package net.minecraft.server.packs;

public enum PackType {
	CLIENT_RESOURCES, SERVER_DATA;

	public String m_10305_() { return this == CLIENT_RESOURCES ? "assets" : "data"; }
}
