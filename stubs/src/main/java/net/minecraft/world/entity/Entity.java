// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.neoforged.neoforge.capabilities.EntityCapability;

public class Entity {
	private final EntityType<?> type;
	private double x, y, z;

	public Entity(EntityType<?> type) { this.type = type; }

	public EntityType<?> getType() { return type; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Always the type's height; Minecraft's varies with pose and scale.
	 */
	public float getBbHeight() { return type.getHeight(); }
	public <T> T getCapability(EntityCapability<T, Void> capability) { return capability.getCapability(this); }
}
