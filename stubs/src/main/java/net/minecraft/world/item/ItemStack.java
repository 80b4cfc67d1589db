// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final CompoundTag components = new CompoundTag();

	public ItemStack(Item item) { this.item = item; }

	public Item getItem() { return item; }
	public CompoundTag getComponents() { return components; }

	public CompoundTag save() {
		CompoundTag saved = new CompoundTag();
		saved.put("components", components);
		return saved;
	}
}
