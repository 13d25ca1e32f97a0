/*
 * A glass block that tints beacon beams with a colour given as 0–255 channels. It hides a face
 * only against a neighbour of this exact same block.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.AbstractGlassBlock;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SkyGlassBlock extends AbstractGlassBlock
{
	private final float[] rgb = new float[3];

	public SkyGlassBlock(Properties builder, float red, float green, float blue)
	{
		super(builder.func_226896_b_());
		// Each channel is stored as a fraction of 255: for example, 255 becomes 1.0 and 51 becomes
		// 0.2.
		this.rgb[0] = red / 255.0F;
		this.rgb[1] = green / 255.0F;
		this.rgb[2] = blue / 255.0F;
	}

	/**
	 * No colour is given here, so the array keeps its default zeros, and those are what the beacon
	 * method returns.
	 */
	public SkyGlassBlock(Properties builder)
	{
		super(builder);
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return true;
	}

	@Override
	public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos)
	{
		return this.rgb;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side)
	{
		// Only an identical block counts, so two differently tinted sky glass blocks side by side
		// are treated as different.
		return adjacentBlockState.func_177230_c() == this ? true : false;
	}

}
