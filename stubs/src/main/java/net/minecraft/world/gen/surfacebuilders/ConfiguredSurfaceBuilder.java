// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig>
{
	public final SurfaceBuilder<SC> field_215554_a;
	public final SC field_215555_b;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config)
	{
		this.field_215554_a = builder;
		this.field_215555_b = config;
	}
}
