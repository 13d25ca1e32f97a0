// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables
{
	public static final ResourceLocation field_186419_a = new ResourceLocation("empty");
	public static final ResourceLocation field_215826_q = new ResourceLocation("chests/village/village_plains_house");
}
