// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public record CompoundTag(Map<String, Tag> tags) implements Tag {
	public CompoundTag() { this(new HashMap<>()); }

	public void put(String key, Tag tag) { tags.put(key, tag); }
	public void putInt(String key, int value) { put(key, (NumericTag) () -> value); }
	public Tag get(String key) { return tags.get(key); }
}
