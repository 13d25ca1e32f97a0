// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

// Scatters a patch around a spot: each try picks a block nearby, and where that spot is air and the
// block chosen for it survives there (on no ground its patch leaves out), places it through the
// patch's block placer.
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
			BlockPos at = pos.func_177982_a(rand.nextInt(15) - 7, rand.nextInt(7) - 3, rand.nextInt(15) - 7);
			BlockState state = this.func_225562_b_(rand, at, config);
			if (state == null || !world.func_175623_d(at) || !state.func_196955_c(world, at))
				continue;
			if (config instanceof BlockClusterFeatureConfig patch)
			{
				if (patch.field_227292_d_.contains(world.func_180495_p(at.func_177977_b())))
					continue;
				patch.field_227290_b_.func_225567_a_(world, at, state, rand);
			}
			else
				world.func_180501_a(at, state, 2);
			placed |= !world.func_175623_d(at);
		}
		return placed;
	}
}
