/*
 * A flower with a larger, randomly offset outline. Placement on the two cherry grass blocks is
 * refused unless it is enabled per instance, and every other placement rule comes from the flower
 * superclass.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class LargeFlowerBlock extends FlowerBlock
{
	/**
	 * Left false by the three-argument constructor.
	 */
	private final boolean allowedOnCherryGrass;

	public LargeFlowerBlock(Effect effectIn, int duration, AbstractBlock.Properties properties)
	{
		this(effectIn, duration, properties, false);
	}

	private static final VoxelShape SHAPE = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

	public LargeFlowerBlock(Effect effectIn, int duration, AbstractBlock.Properties properties, boolean allowedOnCherryGrass)
	{
		super(effectIn, duration, properties);
		this.allowedOnCherryGrass = allowedOnCherryGrass;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// Either cherry grass block below rejects the flower unless allowedOnCherryGrass is set;
		// any other ground falls through to the normal check.
		if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == SkiesBlocks.turquoise_cherry_grass_block || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == SkiesBlocks.lunar_cherry_grass_block)
		{
			if (!this.allowedOnCherryGrass)
			{
				return false;
			}
		}
		return super.func_196260_a(state, worldIn, pos);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext selectionContext)
	{
		// Shifts the 12 by 13 by 12 pixel box by this position's offset so the outline matches
		// where the flower renders. OffsetType.XZ keeps that shift horizontal.
		Vector3d vec3d = state.func_191059_e(worldIn, pos);
		return SHAPE.func_197751_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c);
	}

	public OffsetType func_176218_Q()
	{
		return OffsetType.XZ;
	}
}
