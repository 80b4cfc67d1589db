// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public record ItemStack(Item getItem, CompoundTag getComponents) {
	/**
	 * getItem gives null, not Minecraft's air.
	 */
	public static final ItemStack EMPTY = new ItemStack(null);

	public ItemStack(Item item) { this(item, new CompoundTag()); }

	public CompoundTag save() {
		CompoundTag saved = new CompoundTag();
		saved.put("components", getComponents);
		return saved;
	}
}
