// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.placement;

/**
 * Unlike Minecraft, these constants are plain instances with no codec, registry entry or position
 * logic.
 */
public class Placement<DC extends IPlacementConfig>
{
	public static final Placement<NoiseDependant> field_242900_d = new Placement<>();
	public static final Placement<TopSolidWithNoiseConfig> field_242901_e = new Placement<>();
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = new Placement<>();
	public static final Placement<TopSolidRangeConfig> field_242908_m = new Placement<>();
	public static final Placement<TopSolidRangeConfig> field_242909_n = new Placement<>();
	public static final Placement<NoPlacementConfig> field_215004_C = new Placement<>();
	public static final Placement<ChanceConfig> field_215006_E = new Placement<>();
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config)
	{
		return new ConfiguredPlacement<>(this, config);
	}
}
