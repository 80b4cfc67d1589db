// Stand-in for the Trinkets API.
package eu.pb4.trinkets.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public final class TrinketsApi {
	private static final Map<LivingEntity, TrinketAttachment> ATTACHMENTS = new WeakHashMap<>();

	public static synchronized TrinketAttachment getAttachment(LivingEntity entity) { return ATTACHMENTS.computeIfAbsent(entity, e -> new TrinketAttachment()); }
}
