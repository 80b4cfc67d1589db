// Stand-in for Forge.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public static class Builder {
		/**
		 * Path, min and max are ignored here; Forge checks the range.
		 */
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class IntValue extends java.util.concurrent.atomic.AtomicInteger {
		IntValue(int value) { super(value); }
	}
}
