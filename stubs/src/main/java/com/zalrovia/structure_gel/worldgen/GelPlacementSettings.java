// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen;

import net.minecraft.world.gen.feature.template.PlacementSettings;

public class GelPlacementSettings extends PlacementSettings
{
	private boolean maintainWater = true;

	public GelPlacementSettings setMaintainWater(boolean maintainWater)
	{
		this.maintainWater = maintainWater;
		return this;
	}

}
