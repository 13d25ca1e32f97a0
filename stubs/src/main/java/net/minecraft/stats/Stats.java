// Stand-in for Minecraft 1.16.5 and 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats
{
	public static final StatType<ResourceLocation> field_199092_j = new StatType<>();
	public static final StatType<net.minecraft.item.Item> field_75929_E = new StatType<>();
	public static final StatType<net.minecraft.world.item.Item> ITEM_USED = new StatType<>();
	/**
	 * Only the id is held here; Minecraft also registers it as a custom stat.
	 */
	public static final net.minecraft.resources.ResourceLocation f_12940_ = new net.minecraft.resources.ResourceLocation("talked_to_villager");
}
