// Stand-in: Forge's Mod annotation, on the class the loader constructs.
package net.minecraftforge.fml.common;

public @interface Mod {
	String value();
}
