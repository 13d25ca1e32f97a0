// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

// Scatters flowers around a spot: each try picks a nearby empty block and the flower for it.
public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U>
{
	public FlowersFeature(Codec<U> codec)
	{
		super(codec);
	}

	public abstract BlockState func_225562_b_(Random rand, BlockPos pos, U config);

	public abstract int func_225560_a_(U config);

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, U config)
	{
		boolean placed = false;
		for (int i = 0; i < this.func_225560_a_(config); ++i)
		{
			BlockPos at = pos;
			BlockState state = this.func_225562_b_(rand, at, config);
			if (state != null && world.func_175623_d(at))
				placed |= world.func_180501_a(at, state, 2);
		}
		return placed;
	}
}
