// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class DefaultFlowersFeature extends FlowersFeature<BlockClusterFeatureConfig>
{
	public DefaultFlowersFeature(Codec<BlockClusterFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public BlockState func_225562_b_(Random rand, BlockPos pos, BlockClusterFeatureConfig config)
	{
		return config.field_227289_a_.func_225574_a_(rand, pos);
	}

	@Override
	public int func_225560_a_(BlockClusterFeatureConfig config)
	{
		return config.field_227293_f_;
	}
}
