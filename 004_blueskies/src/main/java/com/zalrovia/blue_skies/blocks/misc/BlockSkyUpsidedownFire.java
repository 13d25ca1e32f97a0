package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A sky fire that burns hanging from the block above it. It burns like the upright sky fire of
 * the same colour, so it shares that class's effects, but it needs a solid underside above it
 * and goes out once that is gone.
 */
public class BlockSkyUpsidedownFire extends BlockSkyFire
{
	public BlockSkyUpsidedownFire()
	{
		super();
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		return worldIn.func_180495_p(pos.func_177984_a()).func_193401_d(worldIn, pos.func_177984_a(), EnumFacing.DOWN) == BlockFaceShape.SOLID;
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		if (!this.func_176196_c(worldIn, pos))
			worldIn.func_175698_g(pos);
	}
}
