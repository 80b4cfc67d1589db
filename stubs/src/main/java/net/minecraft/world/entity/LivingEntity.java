// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final List<ItemStack> hands = Arrays.asList(ItemStack.EMPTY, ItemStack.EMPTY);
	private final Set<Object> effects = java.util.concurrent.ConcurrentHashMap.newKeySet();

	public LivingEntity(EntityType<?> type) { super(type); }

	public List<ItemStack> getHandSlots() { return hands; }
	public Set<Object> getActiveEffects() { return effects; }
	public boolean hasEffect(Object effect) { return effects.contains(effect); }
}
