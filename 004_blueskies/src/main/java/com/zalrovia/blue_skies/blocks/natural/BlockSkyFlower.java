package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;

/**
 * A flower of the mod's grass. It grows where a bush can (checked through func_180671_f), which
 * is how the foliage generator places it.
 */
public class BlockSkyFlower extends BlockBush
{
	public BlockSkyFlower()
	{
		super();
		this.func_149672_a(SoundType.field_185850_c);
	}
}
