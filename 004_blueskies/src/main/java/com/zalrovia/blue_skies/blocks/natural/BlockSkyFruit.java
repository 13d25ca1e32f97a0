/*
 * Plant block that can stay only where the block directly above is a BlockSkyFruitLeaves, as
 * func_180671_f checks. When broken, it yields ItemsSkies.nectarine instead of itself.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A nectarine hanging under its leaves; broken, it drops the fruit.
 */
public class BlockSkyFruit extends BlockBush
{
	public BlockSkyFruit()
	{
		super(Material.field_151585_k);
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		IBlockState above = worldIn.func_180495_p(pos.func_177984_a());
		// Any BlockSkyFruitLeaves, or subclass of it, counts here, whatever its MATURE value.
		return above != null && above.func_177230_c() instanceof BlockSkyFruitLeaves;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return ItemsSkies.nectarine;
	}
}
