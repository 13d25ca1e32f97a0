// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig
{
	// Hands the config on as it is, both ways.
	public static final Codec<SurfaceBuilderConfig> field_237203_a_ = Codec.simple(config -> config, data -> (SurfaceBuilderConfig) data);
	private final BlockState topMaterial;
	private final BlockState underMaterial;
	private final BlockState underWaterMaterial;

	public SurfaceBuilderConfig(BlockState topMaterial, BlockState underMaterial, BlockState underWaterMaterial)
	{
		this.topMaterial = topMaterial;
		this.underMaterial = underMaterial;
		this.underWaterMaterial = underWaterMaterial;
	}

	@Override
	public BlockState func_204108_a()
	{
		return this.topMaterial;
	}

	@Override
	public BlockState func_204109_b()
	{
		return this.underMaterial;
	}

	public BlockState func_204110_c()
	{
		return this.underWaterMaterial;
	}
}
