package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockFarmland;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * Tilled soil of the mod's dirt; broken, it gives back the dirt it was made from.
 */
public class BlockSkyFarmland extends BlockFarmland
{
	public BlockSkyFarmland()
	{
		super();
		this.func_149711_c(0.6F);
		this.func_149672_a(SoundType.field_185849_b);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this == BlocksSkies.lunar_farmland ? BlocksSkies.lunar_dirt : BlocksSkies.turquoise_dirt);
	}
}
