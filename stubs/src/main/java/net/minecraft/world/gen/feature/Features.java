// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.Set;

import net.minecraft.fluid.Fluids;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features
{
	public static class Placements
	{
		public static final ConfiguredPlacement<NoPlacementConfig> field_243995_f = place();
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = place();
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = place();
		public static final ConfiguredPlacement<NoPlacementConfig> field_244002_m = place();
		public static final ConfiguredPlacement<NoPlacementConfig> field_244003_n = place();

		// The game's own placements (heightmap, square and their kin); each is its own kind here.
		private static ConfiguredPlacement<NoPlacementConfig> place()
		{
			return new Placement<NoPlacementConfig>().func_227446_a_(IPlacementConfig.field_202468_e);
		}
	}

	public static class Configs
	{
		/**
		 * Unlike the game's spring configs, this has zero rock and hole counts and no accepted
		 * blocks.
		 */
		public static final LiquidsConfig field_243985_i = new LiquidsConfig(Fluids.field_204547_b.func_207188_f(), false, 0, 0, Set.of());
	}
}
