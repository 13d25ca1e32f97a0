// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.fluid.FluidState;

public class LiquidsConfig implements IFeatureConfig
{
	public final FluidState field_227367_f_;
	public final boolean field_202459_b;
	public final int field_202460_c;
	public final int field_202461_d;
	public final Set<Block> field_202462_e;

	public LiquidsConfig(FluidState state, boolean requiresBlockBelow, int rockAmount, int holeAmount, Set<Block> acceptedBlocks)
	{
		this.field_227367_f_ = state;
		this.field_202459_b = requiresBlockBelow;
		this.field_202460_c = rockAmount;
		this.field_202461_d = holeAmount;
		this.field_202462_e = acceptedBlocks;
	}
}
