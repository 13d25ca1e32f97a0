// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;

public class BlockStateFeatureConfig implements IFeatureConfig
{
	// Hands the config on as it is, both ways.
	public static final Codec<BlockStateFeatureConfig> field_236455_a_ = Codec.simple(config -> config, data -> (BlockStateFeatureConfig) data);
	public final BlockState field_227270_a_;

	public BlockStateFeatureConfig(BlockState state)
	{
		this.field_227270_a_ = state;
	}
}
