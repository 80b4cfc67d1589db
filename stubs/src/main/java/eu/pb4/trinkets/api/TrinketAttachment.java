// Stand-in: the Trinkets API's TrinketAttachment, stacks by slot.
package eu.pb4.trinkets.api;

import net.minecraft.world.item.ItemStack;

public class TrinketAttachment extends java.util.concurrent.ConcurrentSkipListMap<String, ItemStack> {}
