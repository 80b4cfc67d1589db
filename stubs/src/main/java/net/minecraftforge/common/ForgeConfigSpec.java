// Stand-in for Forge.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public static class Builder {
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}

	public static class IntValue {
		private volatile Integer value;

		IntValue(Integer value) { this.value = value; }

		public Integer get() { return value; }
		public void set(Integer value) { this.value = value; }
	}
}
