/*
 * Translucent glass block that keeps its own copy of the ignoreSimilarity flag for its face check,
 * and adds a stricter rule for crystal_glass. func_176225_a looks up the neighbour across the
 * given side and decides from that neighbour's state and block. The overrides below return fixed
 * values regardless of input.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSkyGlass extends BlockBreakable
{
	/**
	 * Copy of the constructor flag, read only by the same-block shortcut in func_176225_a.
	 */
	private final boolean ignoreSimilarity;

	public BlockSkyGlass(boolean ignoreSimilarityIn)
	{
		super(Material.field_151592_s, ignoreSimilarityIn);
		this.func_149711_c(0.3F);
		this.func_149752_b(0F);
		this.func_149672_a(SoundType.field_185853_f);
		this.ignoreSimilarity = ignoreSimilarityIn;
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
	{
		// Fetches the neighbour's state once; block is taken from it and used by both rules below.
		IBlockState iblockstate = blockAccess.func_180495_p(pos.func_177972_a(side));
		Block block = iblockstate.func_177230_c();

		// crystal glass hides faces only against the exact same state
		if (this == BlocksSkies.crystal_glass)
		{
			// States are compared by reference. A crystal glass neighbour in a different state
			// therefore returns true here before the block check is reached.
			if (blockState != iblockstate)
				return true;

			if (block == this)
				return false;
		}

		// For other glass built with false, a neighbour of the same block returns false; with
		// true, the parent decides. For example, plain glass next to itself returns false only
		// when built with false.
		return !ignoreSimilarity && block == this ? false : super.func_176225_a(blockState, blockAccess, pos, side);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	protected boolean func_149700_E()
	{
		return true;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess access, IBlockState state, BlockPos pos, EnumFacing facing)
	{
		return BlockFaceShape.SOLID;
	}
}
