// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class Registries {
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = ResourceKey.createRegistryKey("item");
	public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = ResourceKey.createRegistryKey("block");
	public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE = ResourceKey.createRegistryKey("entity_type");
	public static final ResourceKey<Registry<net.minecraft.world.item.equipment.trim.TrimMaterial>> TRIM_MATERIAL = ResourceKey.createRegistryKey("trim_material");
}
