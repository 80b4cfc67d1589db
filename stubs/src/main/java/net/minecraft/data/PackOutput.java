// Stand-in: Minecraft's PackOutput, the generated pack's folder.
package net.minecraft.data;

public record PackOutput(java.nio.file.Path m_245114_) {}
