// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

public record ItemResource(net.minecraft.world.item.ItemStack toStack) {}
