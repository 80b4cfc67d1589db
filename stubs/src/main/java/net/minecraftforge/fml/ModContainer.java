// Stand-in: Forge's ModContainer.
package net.minecraftforge.fml;

public record ModContainer(String getModId) {}
