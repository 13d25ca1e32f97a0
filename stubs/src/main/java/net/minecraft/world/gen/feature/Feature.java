// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.common.Tags;

public abstract class Feature<FC extends IFeatureConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>>
{
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new Feature.Host<>();
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = new DefaultFlowersFeature(null);
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new DefaultFlowersFeature(null);
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new Feature.RandomSelector();
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature.Ore();
	public static final Feature<ReplaceBlockConfig> field_202294_an = new Feature.ReplaceBlock();
	public static final Feature<LiquidsConfig> field_202295_ao = new Feature.Spring();

	private final Codec<ConfiguredFeature<FC, Feature<FC>>> codec;

	public Feature(Codec<FC> codec)
	{
		this.codec = codec == null ? null : codec.xmap(config -> new ConfiguredFeature<>(this, config), configured -> configured.field_222738_b);
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config)
	{
		return new ConfiguredFeature<>(this, config);
	}

	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

	protected void func_230367_a_(IWorldWriter world, BlockPos pos, BlockState state)
	{
		world.func_180501_a(pos, state, 3);
	}

	// Dirt and stone are the blocks in the dirt and stone tags the data packs fill.
	public static boolean func_227250_b_(Block block)
	{
		return Tags.Blocks.DIRT.func_230235_a_(block);
	}

	public static boolean func_227249_a_(Block block)
	{
		return Tags.Blocks.STONE.func_230235_a_(block);
	}

	// An ore vein: a walk of its size in steps from its position, one block to a random side each
	// step; each block on the way that its target accepts becomes its state.
	private static class Ore extends Feature<OreFeatureConfig>
	{
		Ore()
		{
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config)
		{
			boolean placed = false;
			BlockPos at = pos;
			for (int i = 0; i < config.field_202442_a; ++i)
			{
				if (config.field_202443_c.func_215181_a(world.func_180495_p(at), rand))
					placed |= world.func_180501_a(at, config.field_202444_d, 2);
				at = at.func_177972_a(net.minecraft.util.Direction.values()[rand.nextInt(6)]);
			}
			return placed;
		}
	}

	// Replaces its target at its position with its state.
	private static class ReplaceBlock extends Feature<ReplaceBlockConfig>
	{
		ReplaceBlock()
		{
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, ReplaceBlockConfig config)
		{
			return world.func_180495_p(pos) == config.field_202457_a && world.func_180501_a(pos, config.field_202458_b, 2);
		}
	}

	// A spring: its fluid at a spot of air or rock with its rock above (and below, where it needs a
	// block below), whose four sides and the block below hold its amount of rock and of open holes.
	private static class Spring extends Feature<LiquidsConfig>
	{
		Spring()
		{
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, LiquidsConfig config)
		{
			BlockState here = world.func_180495_p(pos);
			if (!config.field_202462_e.contains(world.func_180495_p(pos.func_177984_a()).func_177230_c()) || config.field_202459_b && !config.field_202462_e.contains(world.func_180495_p(pos.func_177977_b()).func_177230_c()) || !here.func_196958_f() && !config.field_202462_e.contains(here.func_177230_c()))
				return false;
			int rock = 0;
			int holes = 0;
			for (net.minecraft.util.Direction side : new net.minecraft.util.Direction[] { net.minecraft.util.Direction.NORTH, net.minecraft.util.Direction.SOUTH, net.minecraft.util.Direction.WEST, net.minecraft.util.Direction.EAST, net.minecraft.util.Direction.DOWN })
			{
				BlockState beside = world.func_180495_p(pos.func_177972_a(side));
				if (config.field_202462_e.contains(beside.func_177230_c()))
					++rock;
				else if (beside.func_196958_f())
					++holes;
			}
			return rock == config.field_202460_c && holes == config.field_202461_d && world.func_180501_a(pos, config.field_227367_f_.func_206883_i(), 2);
		}
	}

	// Places one of its features, each by its chance in turn, else its default one.
	private static class RandomSelector extends Feature<MultipleRandomFeatureConfig>
	{
		RandomSelector()
		{
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, MultipleRandomFeatureConfig config)
		{
			for (ConfiguredRandomFeatureList entry : config.field_202449_a)
				if (rand.nextFloat() < entry.field_214843_b)
					return entry.field_214842_a.func_242765_a(world, generator, rand, pos);
			return config.field_202450_b.get().func_242765_a(world, generator, rand, pos);
		}
	}

	// The game's own features, whose placing the game does; here they place nothing.
	private static class Host<FC extends IFeatureConfig> extends Feature<FC>
	{
		Host()
		{
			super(null);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, FC config)
		{
			return false;
		}
	}
}
