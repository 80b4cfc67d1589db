// Stand-in for Forge.
package net.minecraftforge.fml.config;

public record ModConfig(net.minecraftforge.common.ForgeConfigSpec getSpec) {
	public enum Type { CLIENT }
}
