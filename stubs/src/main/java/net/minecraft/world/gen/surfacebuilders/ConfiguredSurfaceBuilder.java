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

	public void func_215450_a(java.util.Random random, net.minecraft.world.chunk.IChunk chunk, net.minecraft.world.biome.Biome biome, int x, int z, int startHeight, double noise, net.minecraft.block.BlockState defaultBlock, net.minecraft.block.BlockState defaultFluid, int seaLevel, long seed)
	{
		this.field_215554_a.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, this.field_215555_b);
	}
}
