/*
 * Ladder that keeps the parent's contact handling and adds an occasional quiet sound for entities
 * moving through it on the client.
 */
package com.zalrovia.blue_skies.blocks.construction;

import java.util.Random;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSkyLadder extends BlockLadder
{
	public BlockSkyLadder()
	{
		this.func_149711_c(0.4F);
		this.func_149672_a(SoundType.field_185857_j);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// The parent runs first, so its behaviour holds whether or not the sound plays. The sound
		// needs the entity's floored x and z to equal this block's column, and field_70167_r and
		// field_70163_u to floor to different integers (for example 64.9 and 65.1). It then plays
		// on about half of such calls at 0.15 times field_149762_H's func_185843_a value.
		super.func_180634_a(worldIn, pos, state, entityIn);

		// client side: occasionally play a quiet climbing sound when moving between block heights
		if (worldIn.field_72995_K && entityIn.field_70181_x != 0 && Math.floor(entityIn.field_70165_t) == pos.func_177958_n() && Math.floor(entityIn.field_70161_v) == pos.func_177952_p() && Math.floor(entityIn.field_70167_r) != Math.floor(entityIn.field_70163_u) && new Random().nextBoolean())
			entityIn.func_184185_a(field_149762_H.func_185844_d(), field_149762_H.func_185843_a() * 0.15F, field_149762_H.func_185847_b());
	}
}
