/*
 * Wood-material bookshelf whose overrides return fixed values: func_149745_a gives 3 and
 * func_180660_a gives Items.field_151122_aG, whatever the random source or fortune. The map colour
 * is picked by identity against the bookshelf fields in BlocksSkies.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyBookshelf extends Block
{

	public BlockSkyBookshelf()
	{
		super(Material.field_151575_d);

		// Registers this block with Blocks.field_150480_ab using 30 and 20 before the block's own
		// properties are set.
		Blocks.field_150480_ab.func_180686_a(this, 30, 20);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 3;
	}

	/**
	 * Returns 1 at every position, so each of these shelves adds the same amount toward the
	 * enchanting bonus.
	 */
	@Override
	public float getEnchantPowerBonus(World world, BlockPos pos)
	{
		return 1;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Items.field_151122_aG;
	}
	
	/**
	 * Five named shelves get their own colour. Any other instance built from this class falls back
	 * to MapColor.field_151665_m.
	 */
	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if (this == BlocksSkies.bluebright_bookshelf)
			return MapColor.field_193564_P;
		else if (this == BlocksSkies.starlit_bookshelf)
			return MapColor.field_151648_G;
		else if (this == BlocksSkies.lunar_bookshelf)
			return MapColor.field_151675_r;
		else if (this == BlocksSkies.dusk_bookshelf)
			return MapColor.field_151678_z;
		else if (this == BlocksSkies.cherry_bookshelf)
			return MapColor.field_193567_S;
		else
			return MapColor.field_151665_m;
	}
}
