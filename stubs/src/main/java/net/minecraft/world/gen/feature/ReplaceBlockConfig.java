// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;

/**
 * Replaces one block state, the target, with another.
 */
public class ReplaceBlockConfig implements IFeatureConfig
{
	public final BlockState field_202457_a;
	public final BlockState field_202458_b;

	public ReplaceBlockConfig(BlockState target, BlockState state)
	{
		this.field_202457_a = target;
		this.field_202458_b = state;
	}
}
