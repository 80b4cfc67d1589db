// Stand-in: Minecraft's armor trim material.
package net.minecraft.world.item.equipment.trim;

public class TrimMaterial {}
