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
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = new Feature.Host<>();
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new DefaultFlowersFeature(null);
	public static final Feature<MultipleRandomFeatureConfig> field_202292_al = new Feature.Host<>();
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature.Host<>();
	public static final Feature<ReplaceBlockConfig> field_202294_an = new Feature.Host<>();
	public static final Feature<LiquidsConfig> field_202295_ao = new Feature.Host<>();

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
