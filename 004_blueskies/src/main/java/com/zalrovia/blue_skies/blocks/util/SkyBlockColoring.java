package com.zalrovia.blue_skies.blocks.util;

import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The tints of the mod's coloured blocks: grass takes the colour of the biome it stands in, and
 * its item takes the plain grass colour.
 */
@SideOnly(Side.CLIENT)
public class SkyBlockColoring
{
	private static final int DEFAULT_GRASS_COLOR = 0x91BD59;

	public static final IBlockColor GRASS_COLORING = (state, worldIn, pos, tintIndex) ->
	{
		if (worldIn == null || pos == null)
		{
			return DEFAULT_GRASS_COLOR;
		}
		Biome biome = worldIn.func_180494_b(pos);
		return biome == null ? DEFAULT_GRASS_COLOR : biome.func_180627_b(pos);
	};

	public static final IItemColor BLOCK_ITEM_COLORING = (stack, tintIndex) -> DEFAULT_GRASS_COLOR;
}
