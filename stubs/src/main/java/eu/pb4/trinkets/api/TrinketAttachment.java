// Stand-in for the Trinkets API.
package eu.pb4.trinkets.api;

import net.minecraft.world.item.ItemStack;

public class TrinketAttachment extends java.util.concurrent.ConcurrentSkipListMap<String, ItemStack> {}
