// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.access_helpers;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class DimensionAccessHelper
{
	/**
	 * Noise settings like the overworld's with the given structures, stone and fluid; of these the
	 * stand-in settings keep the stone and the fluid.
	 */
	public static DimensionSettings newCustomSurfaceSettings(DimensionStructuresSettings structures, boolean amplified, BlockState defaultBlock, BlockState defaultFluid, ResourceLocation name)
	{
		return new DimensionSettings(defaultBlock, defaultFluid);
	}
}
