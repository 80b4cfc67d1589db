// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;

public final class ForgeRegistries {
	/**
	 * Start empty, unlike Forge's prefilled registries.
	 */
	public static final Registry<net.minecraft.world.item.Item> ITEMS = new Registry<>();
	public static final Registry<net.minecraft.world.level.block.Block> BLOCKS = new Registry<>();
	public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new Registry<>();
}
