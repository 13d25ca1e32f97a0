/*
 * Leaves block with an extra MATURE property. Its random tick first runs the BlockSkyLeaves tick.
 * Then, only for mature leaves, it may place BlocksSkies.nectarine_fruit in the air below. The
 * constructor passes true to func_149675_a, after the parent constructor has run.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Nectarine leaves. They decay like the other leaves, and mature leaves grow a fruit in the air
 * below them now and then.
 */
public class BlockSkyFruitLeaves extends BlockSkyLeaves
{
	public static final net.minecraft.block.properties.PropertyBool MATURE = PropertyBool.func_177716_a("mature");

	public BlockSkyFruitLeaves()
	{
		super();
		this.func_149675_a(true);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);
		// The block at pos is read again after super, so no fruit is placed if the base tick
		// changed it. MATURE comes from the state passed in. nextInt(10) == 0 succeeds one time in
		// ten on average, and fruit goes only into an air cell below.
		if (!worldIn.field_72995_K && worldIn.func_180495_p(pos).func_177230_c() == this && ((Boolean) state.func_177229_b(MATURE)).booleanValue() && rand.nextInt(10) == 0 && worldIn.func_175623_d(pos.func_177977_b()))
		{
			worldIn.func_175656_a(pos.func_177977_b(), BlocksSkies.nectarine_fruit.func_176223_P());
		}
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// This container takes the place of the parent's, so the parent's properties are listed
		// again beside MATURE.
		return new BlockStateContainer(this, MATURE, field_176237_a, field_176236_b, SNOWY);
	}
}
