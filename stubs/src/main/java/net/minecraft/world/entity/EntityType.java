// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
	private final float height;

	public EntityType(float height) { this.height = height; }

	public float getHeight() { return height; }
}
