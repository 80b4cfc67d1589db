// Stand-in: Forge's OnlyIn marker.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
