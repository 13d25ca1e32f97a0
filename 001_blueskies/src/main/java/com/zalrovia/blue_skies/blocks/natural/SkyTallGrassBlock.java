/*
 * Short grass that bonemeal turns into a supplied double-height plant. Both bonemeal checks pass
 * only while the supplier returns a plant, so a null result disables growth. Growing places the
 * plant's two halves at this position and the one above. It does so only when the lower half can
 * survive here and the space above is air.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkyTallGrassBlock extends TallGrassBlock
{
	/**
	 * May return null, and every use checks for that.
	 */
	private final Supplier<DoublePlantBlock> doublePlant;

	public SkyTallGrassBlock(Supplier<DoublePlantBlock> doublePlant)
	{
		super(Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
		this.doublePlant = doublePlant;
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return this.doublePlant.get() != null;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state)
	{
		return this.doublePlant.get() != null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState stateIn)
	{
		// Calls the supplier once so the null check and the placement use the same plant.
		DoublePlantBlock doublePlant = this.doublePlant.get();
		if (doublePlant != null && doublePlant.func_176223_P().func_196955_c(worldIn, pos) && worldIn.func_175623_d(pos.func_177984_a()))
		{
			// Flag 2 sends the change to clients without updating neighbours.
			doublePlant.func_196390_a(worldIn, pos, 2);
		}
	}
}
