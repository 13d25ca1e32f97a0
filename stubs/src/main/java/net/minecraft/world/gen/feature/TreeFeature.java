// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationReader;

public class TreeFeature extends Feature<BaseTreeFeatureConfig>
{
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec)
	{
		super(codec);
	}

	public static void func_236408_b_(IWorldWriter world, BlockPos pos, BlockState state)
	{
		world.func_180501_a(pos, state, 3);
	}

	// The game's own tree shapes are its own; here a plain tree places nothing.
	protected boolean func_225557_a_(IWorldGenerationReader world, Random rand, BlockPos pos, Set<BlockPos> logs, Set<BlockPos> leaves, MutableBoundingBox bounds, BaseTreeFeatureConfig config)
	{
		return false;
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config)
	{
		Set<BlockPos> logs = new HashSet<>();
		Set<BlockPos> leaves = new HashSet<>();
		MutableBoundingBox bounds = new MutableBoundingBox(pos, pos);
		if (!this.func_225557_a_(world, rand, pos, logs, leaves, bounds, config))
			return false;
		// The tree's leaves get their distances from its logs once it stands (again until none changes).
		for (boolean changed = true; changed;)
		{
			changed = false;
			for (BlockPos leaf : leaves)
			{
				BlockState state = world.func_180495_p(leaf);
				BlockState placed = state.func_177230_c() instanceof net.minecraft.block.LeavesBlock ? net.minecraft.block.LeavesBlock.withDistance(state, world, leaf) : state;
				if (placed != state)
				{
					world.func_180501_a(leaf, placed, 3);
					changed = true;
				}
			}
		}
		return true;
	}
}
