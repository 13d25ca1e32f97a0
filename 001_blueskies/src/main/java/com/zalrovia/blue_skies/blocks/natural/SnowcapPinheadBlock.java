/*
 * Builds a small mushroom that, besides the parent's valid ground, also accepts blocks in the
 * Forge STONE tag. Its IGrowable checks always pass, and func_225535_a_ has a 75% chance to turn
 * it into a full two-block snowcap mushroom.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.Tags;

public class SnowcapPinheadBlock extends SkyMushroomBlock implements IGrowable
{
	public SnowcapPinheadBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return super.func_200014_a_(state, worldIn, pos) || state.func_235714_a_(Tags.Blocks.STONE);
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return true;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		// The roll is skipped unless the position above passes func_175623_d, because the upper
		// half has to go there.
		if ((rand.nextFloat() < 0.75F) && world.func_175623_d(pos.func_177984_a()))
		{
			// The LOWER half goes at the pinhead's own position first. The UPPER half placed next
			// then finds its lower half below it, which SnowcapMushroomBlock's placement check
			// requires.
			world.func_180501_a(pos, SkiesBlocks.snowcap_mushroom.func_176223_P().func_206870_a(SnowcapMushroomBlock.field_176492_b, DoubleBlockHalf.LOWER), 19);
			world.func_180501_a(pos.func_177984_a(), SkiesBlocks.snowcap_mushroom.func_176223_P().func_206870_a(SnowcapMushroomBlock.field_176492_b, DoubleBlockHalf.UPPER), 19);
		}
	}
}
