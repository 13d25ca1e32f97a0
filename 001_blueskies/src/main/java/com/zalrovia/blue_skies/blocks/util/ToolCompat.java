/*
 * Adds the mod's logs and soils to the axe-stripping and hoe-tilling lookup maps. init pairs each
 * source block with its result. Each helper replaces the shared static map with a mutable copy and
 * inserts one entry, so order matters only when a key repeats, and then the later put wins.
 */
package com.zalrovia.blue_skies.blocks.util;

import com.google.common.collect.Maps;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.block.Block;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;

public class ToolCompat
{
	public static void init()
	{
		axeStripping(SkiesBlocks.bluebright_log, SkiesBlocks.stripped_bluebright_log);
		axeStripping(SkiesBlocks.bluebright_wood, SkiesBlocks.stripped_bluebright_wood);

		axeStripping(SkiesBlocks.starlit_log, SkiesBlocks.stripped_starlit_log);
		axeStripping(SkiesBlocks.starlit_wood, SkiesBlocks.stripped_starlit_wood);

		axeStripping(SkiesBlocks.frostbright_log, SkiesBlocks.stripped_frostbright_log);
		axeStripping(SkiesBlocks.frostbright_wood, SkiesBlocks.stripped_frostbright_wood);

		axeStripping(SkiesBlocks.lunar_log, SkiesBlocks.stripped_lunar_log);
		axeStripping(SkiesBlocks.lunar_wood, SkiesBlocks.stripped_lunar_wood);

		axeStripping(SkiesBlocks.dusk_log, SkiesBlocks.stripped_dusk_log);
		axeStripping(SkiesBlocks.dusk_wood, SkiesBlocks.stripped_dusk_wood);

		axeStripping(SkiesBlocks.maple_log, SkiesBlocks.stripped_maple_log);
		axeStripping(SkiesBlocks.maple_wood, SkiesBlocks.stripped_maple_wood);

		axeStripping(SkiesBlocks.cherry_log, SkiesBlocks.stripped_cherry_log);
		axeStripping(SkiesBlocks.cherry_wood, SkiesBlocks.stripped_cherry_wood);

		// Grass blocks and plain dirt till to farmland, but coarse dirt tills to plain dirt, so
		// reaching farmland from coarse dirt takes two hoe uses.
		hoeTilling(SkiesBlocks.turquoise_grass_block, SkiesBlocks.turquoise_farmland);
		hoeTilling(SkiesBlocks.turquoise_dirt, SkiesBlocks.turquoise_farmland);
		hoeTilling(SkiesBlocks.coarse_turquoise_dirt, SkiesBlocks.turquoise_dirt);

		hoeTilling(SkiesBlocks.lunar_grass_block, SkiesBlocks.lunar_farmland);
		hoeTilling(SkiesBlocks.lunar_dirt, SkiesBlocks.lunar_farmland);
		hoeTilling(SkiesBlocks.coarse_lunar_dirt, SkiesBlocks.lunar_dirt);

		hoeTilling(SkiesBlocks.turquoise_cherry_grass_block, SkiesBlocks.turquoise_farmland);
		hoeTilling(SkiesBlocks.lunar_cherry_grass_block, SkiesBlocks.lunar_farmland);
	}

	static void axeStripping(Block log, Block stripped)
	{
		// Copying into a fresh HashMap before put lets the insert work even when the current map
		// refuses writes; each call copies the whole map again.
		AxeItem.field_203176_a = Maps.newHashMap(AxeItem.field_203176_a);
		AxeItem.field_203176_a.put(log, stripped);
	}

	static void hoeTilling(Block dirt, Block farmland)
	{
		HoeItem.field_195973_b = Maps.newHashMap(HoeItem.field_195973_b);
		// The hoe map stores a BlockState rather than a Block, so a state is taken from the
		// farmland block when the entry is added.
		HoeItem.field_195973_b.put(dirt, farmland.func_176223_P());
	}
}
