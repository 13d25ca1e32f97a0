// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

/**
 * An ore vein: which blocks it may replace, the ore state it places and the vein size.
 */
public class OreFeatureConfig implements IFeatureConfig
{
	public final RuleTest field_202443_c;
	public final int field_202442_a;
	public final BlockState field_202444_d;

	public OreFeatureConfig(RuleTest target, BlockState state, int size)
	{
		this.field_202442_a = size;
		this.field_202444_d = state;
		this.field_202443_c = target;
	}
}
