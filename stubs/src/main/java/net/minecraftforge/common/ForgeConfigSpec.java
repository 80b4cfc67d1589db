// Stand-in: Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public static class Builder {
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue, min, max); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class IntValue {
		private final int defaultValue, min, max;
		private volatile int value;

		IntValue(int defaultValue, int min, int max) { this.defaultValue = value = defaultValue; this.min = min; this.max = max; }

		public Integer get() { return value; }
		public void set(Integer value) { this.value = value < min || value > max ? defaultValue : value; }
	}
}
