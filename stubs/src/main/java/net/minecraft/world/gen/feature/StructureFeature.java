// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

/**
 * A structure together with the config it is placed with.
 */
public class StructureFeature<FC extends IFeatureConfig, F extends Structure<FC>>
{
	public final F field_236268_b_;
	public final FC field_236269_c_;

	public StructureFeature(F structure, FC config)
	{
		this.field_236268_b_ = structure;
		this.field_236269_c_ = config;
	}
}
