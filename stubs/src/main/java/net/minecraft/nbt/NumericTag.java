// Stand-in for Minecraft.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
	float getAsFloat();
}
