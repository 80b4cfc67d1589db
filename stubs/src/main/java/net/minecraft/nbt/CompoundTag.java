// Stand-in for Minecraft.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
	private final java.util.Map<String, Tag> tags = new java.util.HashMap<>();

	public void put(String key, Tag tag) { tags.put(key, tag); }
	public void putInt(String key, int value) { put(key, (NumericTag) () -> value); }
	public Tag get(String key) { return tags.get(key); }
}
