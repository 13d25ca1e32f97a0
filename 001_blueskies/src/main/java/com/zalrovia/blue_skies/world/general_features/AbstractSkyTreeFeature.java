/*
 * Base for tree features that all enter through one final method. That method accepts only an
 * ISeedReader world, checks the ground at pos.func_177977_b() and the IStructureRestricted rules,
 * and then calls the subclass's place. Subclasses build with setBlockIfOk, which picks a
 * replaceability test by block type. Every write goes through setBlock, so bounds and the
 * changed-position sets stay in step with the world. isAreaOk is the pre-check run before anything
 * is written, and placeVines is a static helper.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.util.Internal;
import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.LegacyRandomSource;

public abstract class AbstractSkyTreeFeature extends TreeFeature implements IStructureRestricted
{
	/**
	 * Vine side properties without the UP entry, so placeVines never tries that side; the map's
	 * iteration order decides which side is tried first.
	 */
	private static final Map<Direction, BooleanProperty> VINE_PROPERTIES = VineBlock.field_196546_A.entrySet().stream().filter(e -> e.getKey() != Direction.UP).collect(Util.func_199749_a());
	/**
	 * When true, ground must pass func_227250_b_ alone; when false, farmland is accepted too.
	 */
	protected final boolean natural;

	public AbstractSkyTreeFeature(Codec<BaseTreeFeatureConfig> config, boolean natural)
	{
		super(config);
		this.natural = natural;
	}

	/**
	 * Final so subclasses cannot skip the ground and structure checks; a world that is not an
	 * ISeedReader yields false with nothing placed.
	 */
	@Internal
	public final boolean func_225557_a_(IWorldGenerationReader worldGenReader, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds, BaseTreeFeatureConfig config)
	{
		if (worldGenReader instanceof ISeedReader)
		{
			ISeedReader world = (ISeedReader) worldGenReader;
			// A later world goes through the later ground check and place, which the later trees override.
			if (world instanceof WorldGenLevel)
			{
				net.minecraft.core.BlockPos below = new net.minecraft.core.BlockPos(pos.func_177977_b());
				return isValidGround((WorldGenLevel) world, ((WorldGenLevel) world).getBlockState(below), below) && shouldGenerate(world, pos) && place((WorldGenLevel) world, new LegacyRandomSource(rand.nextLong()), new net.minecraft.core.BlockPos(pos), track(changedLogs, bounds), track(changedLeaves, bounds));
			}
			if (isValidGround(world, world.func_180495_p(pos.func_177977_b()), pos.func_177977_b()) && shouldGenerate(world, pos))
				return place(world, rand, pos, changedLogs, changedLeaves, bounds);
			
		}
		return false;
	}

	/**
	 * Builds the tree; only writes made through setBlock or setBlockIfOk reach changedLogs,
	 * changedLeaves and bounds. Each tree overrides this or the later place below; each hands over
	 * to the other.
	 */
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		return world instanceof WorldGenLevel && place((WorldGenLevel) world, new LegacyRandomSource(rand.nextLong()), new net.minecraft.core.BlockPos(pos), track(changedLogs, bounds), track(changedLeaves, bounds));
	}

	public boolean place(WorldGenLevel world, RandomSource rand, net.minecraft.core.BlockPos pos, BiConsumer<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> changedLogs, BiConsumer<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> changedLeaves)
	{
		Set<BlockPos> logs = new HashSet<>(), leaves = new HashSet<>();
		boolean placed = place((ISeedReader) world, new Random(rand.nextLong()), (BlockPos) pos, logs, leaves, new MutableBoundingBox(pos, pos));
		logs.forEach(p -> changedLogs.accept(new net.minecraft.core.BlockPos(p), world.getBlockState(new net.minecraft.core.BlockPos(p))));
		leaves.forEach(p -> changedLeaves.accept(new net.minecraft.core.BlockPos(p), world.getBlockState(new net.minecraft.core.BlockPos(p))));
		return placed;
	}

	private static BiConsumer<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> track(Set<BlockPos> changed, MutableBoundingBox bounds)
	{
		return (p, state) -> {
			changed.add(p.func_185334_h());
			bounds.func_78888_b(new MutableBoundingBox(p, p));
		};
	}
	
	@Override
	public boolean isAllowedInside(Structure<?> structure)
	{
		// Refuses the nature dungeon and the village, allows every other structure, and so loosens
		// the interface default of false.
		return structure != SkiesStructures.NATURE_DUNGEON.getStructure() && structure != SkiesStructures.BLUE_SKIES_VILLAGE.getStructure();
	}
	
	public boolean isValidGround(ISeedReader world, BlockState state, BlockPos pos)
	{
		Block block = state.func_177230_c();
		if (this.natural)
			return func_227250_b_(block);
		return func_227250_b_(block) || block instanceof FarmlandBlock;
	}

	public boolean isValidGround(WorldGenLevel world, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos)
	{
		return isValidGround((ISeedReader) world, (BlockState) state, (BlockPos) pos);
	}

	protected boolean setBlockIfOk(BiConsumer<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState> changedBlocks, WorldGenLevel world, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state)
	{
		if (!setBlockIfOk(null, world, pos, state, new MutableBoundingBox(pos, pos)))
			return false;
		changedBlocks.accept(pos, state);
		return true;
	}

	/**
	 * Returns whether state was written. Pillar blocks must pass isReplaceableByLogs and leaves
	 * must pass isReplaceableByLeaves; any other block needs func_175623_d at pos and
	 * state.func_196955_c there.
	 */
	protected boolean setBlockIfOk(@Nullable Set<BlockPos> changedBlocks, ISeedReader world, BlockPos pos, BlockState state, MutableBoundingBox bounds)
	{
		Block block = state.func_177230_c();
		if (block instanceof RotatedPillarBlock)
		{
			if (isReplaceableByLogs(world, pos))
			{
				setBlock(changedBlocks, world, pos, state, bounds);
				return true;
			}

			return false;
		}
		else if (block instanceof LeavesBlock)
		{
			if (isReplaceableByLeaves(world, pos))
			{
				setBlock(changedBlocks, world, pos, state, bounds);
				return true;
			}

			return false;
		}
		else if (world.func_175623_d(pos) && state.func_196955_c(world, pos))
		{
			setBlock(changedBlocks, world, pos, state, bounds);
			// After snow is placed, the state at pos.func_177977_b() gets field_208196_w set to
			// true, only if it has that property.
			if (block instanceof SnowBlock)
			{
				BlockState lower = world.func_180495_p(pos.func_177977_b());
				if (lower.func_235901_b_(BlockStateProperties.field_208196_w))
					world.func_180501_a(pos.func_177977_b(), lower.func_206870_a(BlockStateProperties.field_208196_w, true), 3);
			}
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Each placement widens bounds to include pos; changedBlocks may be null when tracking is not
	 * wanted, and the stored key is pos.func_185334_h().
	 */
	protected void setBlock(@Nullable Set<BlockPos> changedBlocks, ISeedReader world, BlockPos pos, BlockState state, MutableBoundingBox bounds)
	{
		TreeFeature.func_236408_b_(world, pos, state);
		bounds.func_78888_b(new MutableBoundingBox(pos, pos));
		if (changedBlocks != null)
			changedBlocks.add(pos.func_185334_h());
	}
	
	public boolean isReplaceableByLeaves(ISeedReader world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		return state.canBeReplacedByLeaves(world, pos) || state.func_177230_c() == Blocks.field_150433_aE;
	}
	
	public boolean isReplaceableByLogs(ISeedReader world, BlockPos pos)
	{
		BlockState state = world.func_180495_p(pos);
		// Beyond what the state allows, logs also displace bushes, Blocks.field_150433_aE and
		// blocks whose fluid matches FluidTags.field_206959_a.
		return state.canBeReplacedByLogs(world, pos) || state.func_177230_c() instanceof BushBlock || state.func_177230_c() == Blocks.field_150433_aE || state.func_204520_s().func_206884_a(FluidTags.field_206959_a);
	}

	public boolean isLeavesOrLog(BlockState state)
	{
		return state.func_235714_a_(BlockTags.field_200031_h) || state.func_235714_a_(BlockTags.field_206952_E);
	}

	/**
	 * Scatters vines in a square around trunkStart: areaWidth 7 gives halfWidth max(6 / 2, 1) = 3,
	 * so x and z run from -3 to 3, and widths up to 4 give 1. Heights run from 2 to areaHeight,
	 * and an empty allowedAttachmentBlocks set allows any neighbour.
	 */
	public static void placeVines(ISeedReader world, BlockPos trunkStart, Random rand, int areaWidth, int areaHeight, int minVineLength, int maxVineLength, float placementChance, VineBlock vine, Set<Block> allowedAttachmentBlocks)
	{
		int halfWidth = Math.max((areaWidth - 1) / 2, 1);

		for (int x = -halfWidth; x <= halfWidth; ++x)
		{
			for (int z = -halfWidth; z <= halfWidth; ++z)
			{
				for (int y = 2; y <= areaHeight; ++y)
				{
					BlockPos offsetPos = trunkStart.func_177982_a(x, y, z);
					if (world.func_175623_d(offsetPos) && rand.nextFloat() < placementChance)
					{
						// Hang a vine from the first side it can attach to
						for (Map.Entry<Direction, BooleanProperty> prop : VINE_PROPERTIES.entrySet())
						{
							BlockState vineBlock = vine.func_176223_P().func_206870_a(prop.getValue(), true);
							if (vineBlock.func_196955_c(world, offsetPos) && (allowedAttachmentBlocks.isEmpty() || allowedAttachmentBlocks.contains(world.func_180495_p(offsetPos.func_177972_a(prop.getKey())).func_177230_c())))
							{
								// With min 2 and max 5 this draws 2 to 4; the loop counts 0
								// through maxLength, so up to maxLength + 1 blocks, ending at the
								// first position where func_175623_d fails.
								int maxLength = rand.nextInt(maxVineLength - minVineLength) + minVineLength;

								for (int vineLength = 0; vineLength <= maxLength && (world.func_175623_d(offsetPos.func_177979_c(vineLength)) && vineBlock.func_196955_c(world, offsetPos)); ++vineLength)
								{
									world.func_180501_a(offsetPos.func_177979_c(vineLength), vineBlock, 7);
								}

								break;
							}
						}

					}
				}
			}
		}

	}

	public static void placeVines(WorldGenLevel world, net.minecraft.core.BlockPos trunkStart, RandomSource rand, int areaWidth, int areaHeight, int minVineLength, int maxVineLength, float placementChance, net.minecraft.world.level.block.state.BlockState vine, Set<Block> allowedAttachmentBlocks)
	{
		placeVines(world, trunkStart, new Random(rand.nextLong()), areaWidth, areaHeight, minVineLength, maxVineLength, placementChance, (VineBlock) vine.func_177230_c(), allowedAttachmentBlocks);
	}

	/**
	 * Requires pos.func_177956_o() of at least 1 and the trunk plus one block below
	 * func_234938_ad_, then scans the trunk over y 0 to trunkHeight + 1 and the leaf square from
	 * leafStartHeight to trunkHeight + 2.
	 */
	public boolean isAreaOk(ISeedReader world, BlockPos pos, int trunkHeight, int trunkWidth, int leafStartHeight, int leafWidth)
	{
		if (pos.func_177956_o() >= 1 && pos.func_177956_o() + trunkHeight + 1 < world.func_234938_ad_())
		{
			if (trunkWidth == 1)
			{
				for (int y = 0; y <= 1 + trunkHeight && pos.func_177956_o() + y >= 1 && pos.func_177956_o() + y < world.func_234938_ad_(); ++y)
				{
					if (!isReplaceableByLogs(world, pos.func_177981_b(y)) && !isLeavesOrLog(world.func_180495_p(pos.func_177981_b(y))))
					{
						return false;
					}
				}
			}
			else
			{
				// Wide trunks extend only toward positive x and z, so trunkWidth 2 covers offsets
				// 0 and 1.
				for (int y = 0; y <= 1 + trunkHeight && pos.func_177956_o() + y >= 1 && pos.func_177956_o() + y < world.func_234938_ad_(); ++y)
				{
					for (int x = 0; x < trunkWidth; ++x)
					{
						for (int z = 0; z < trunkWidth; ++z)
						{
							if (!isReplaceableByLogs(world, pos.func_177982_a(x, y, z)) && !isLeavesOrLog(world.func_180495_p(pos.func_177982_a(x, y, z))))
							{
								return false;
							}
						}
					}
				}
			}

			// leafWidth 7 gives width 3, a 7 by 7 square centred on pos; any leafWidth below 5
			// gives 3 by 3.
			int width = Math.max((leafWidth - 1) / 2, 1);
			for (int y = leafStartHeight; y <= trunkHeight + 2 && pos.func_177956_o() + y >= 0 && pos.func_177956_o() + y < world.func_234938_ad_(); ++y)
			{
				for (int x = -width; x <= width; ++x)
				{
					for (int z = -width; z <= width; ++z)
					{
						if (!isReplaceableByLeaves(world, pos.func_177982_a(x, y, z)) && !isLeavesOrLog(world.func_180495_p(pos.func_177982_a(x, y, z))))
						{
							return false;
						}
					}
				}
			}

			return true;
		}
		else
		{
			return false;
		}
	}

	
}
