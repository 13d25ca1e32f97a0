/*
 * The pane form of the tinted glass. It takes the colour as 0–255 channels, stores them as
 * fractions for beacon beams, and leaves all connection and shape logic to PaneBlock.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.PaneBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class SkyGlassPaneBlock extends PaneBlock
{
	private final float[] rgb = new float[3];

	public SkyGlassPaneBlock(AbstractBlock.Properties properties, float red, float green, float blue)
	{
		super(properties);
		// Each channel is divided by 255, so an input of 51 becomes 0.2 and 255 becomes 1.0.
		this.rgb[0] = red / 255.0F;
		this.rgb[1] = green / 255.0F;
		this.rgb[2] = blue / 255.0F;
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
}
