/*
 * Generates a comet tree: place checks the dungeon condition and the area, then lays a vertical
 * LOG trunk, a leaf ball near its top, four climbing branches that each end in a leaf ball, and a
 * ring of side logs at the base. Every block goes through setBlockIfOk with either the changedLogs
 * or the changedLeaves consumer. Each leaf block's state is drawn separately by getLeaf. The
 * fromDungeon flag is fixed at construction and controls both whether placement may start and what
 * disallowedStructures returns.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.blocks.natural.FruitLeavesBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.api.structure.StructureAccessHelper;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.structure.Structure;

public class CometTreeFeature extends AbstractSkyTreeFeature
{
	private static final BlockState LOG = SkiesBlocks.comet_log.m_49966_();
	private static final BlockState LOG_X = LOG.m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X);
	private static final BlockState LOG_Z = LOG.m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.Z);

	private static final BlockState LEAF_CANT_GROW = SkiesBlocks.comet_leaves.m_49966_();
	private static final BlockState LEAF_CAN_GROW = SkiesBlocks.comet_leaves.m_49966_().m_61124_(FruitLeavesBlock.GROWTH, FruitLeavesBlock.Growth.CAN_GROW);
	private static final BlockState LEAF_GROWN = SkiesBlocks.comet_leaves.m_49966_().m_61124_(FruitLeavesBlock.GROWTH, FruitLeavesBlock.Growth.GROWN);

	/**
	 * When true, place only proceeds inside a NATURE_DUNGEON piece whose block at pos.m_7495_() is
	 * turquoise comet grass, and disallowedStructures returns null.
	 */
	private final boolean fromDungeon;

	public CometTreeFeature(Codec<TreeConfiguration> config, boolean fromDungeonIn)
	{
		super(config, true);
		this.fromDungeon = fromDungeonIn;
	}

	@Override
	public boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves)
	{
		// A dungeon tree needs both checks to pass; if either fails, place returns false before
		// anything is placed.
		if (this.fromDungeon && !(StructureAccessHelper.isInStructurePiece(world, SkiesStructures.NATURE_DUNGEON.getStructure().get(world), pos) && world.m_8055_(pos.m_7495_()).m_60734_() == SkiesBlocks.turquoise_comet_grass_block))
		{
			return false;
		}
		else
		{
			int height = rand.m_188503_(3) + 10;

			// The arguments after pos are derived from height; for a height of 11 the call passes
			// 11, 1, 7 and 7.
			if (this.isAreaOk(world, pos, height, 1, height - 4, 7))
			{
				for (int y = 0; y < height; y++)
				{
					this.setBlockIfOk(changedLogs, world, pos.m_6630_(y), LOG);
				}

				// The trunk's leaf ball starts two below the trunk height, so its lowest layers
				// wrap the top two trunk logs.
				this.setLeafBall(changedLeaves, world, pos.m_7918_(0, height - 2, 0), rand);
				this.setBranches(changedLogs, changedLeaves, world, rand, pos, height);
				this.setSideLogs(changedLogs, world, pos);

				return true;
			}
			else
			{
				return false;
			}
		}
	}

	protected void setBranches(BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves, WorldGenLevel world, RandomSource rand, BlockPos pos, int height)
	{
		// Each of the four arms gets its own base height: the trunk height minus 4, minus a
		// separate rand.m_188503_(3) value.
		int iPosX = height - 4 - rand.m_188503_(3);
		int iNegX = height - 4 - rand.m_188503_(3);
		int iPosZ = height - 4 - rand.m_188503_(3);
		int iNegZ = height - 4 - rand.m_188503_(3);

		// On this side a log's y is base + i, so with iPosX 7 the X arm logs sit at (1,8,0),
		// (2,9,0) and (3,10,0). At i == 3 the leaf ball sits at base + 2, one below the arm's last
		// log, shifted across the arm by rand.m_188503_(3) - 1.
		for (int i = 1; i <= 3; i++)
		{
			if (i == 3)
			{
				this.setLeafBall(changedLeaves, world, pos.m_7918_(i, iPosX + 2, rand.m_188503_(3) - 1), rand);
				this.setLeafBall(changedLeaves, world, pos.m_7918_(rand.m_188503_(3) - 1, iPosZ + 2, i), rand);
			}

			this.setBlockIfOk(changedLogs, world, pos.m_7918_(i, iPosX + i, 0), LOG_X);
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(0, iPosZ + i, i), LOG_Z);
		}

		// Here i is negative, so base - i still climbs as the arm reaches out: with iNegX 7 the
		// logs sit at (-1,8,0), (-2,9,0) and (-3,10,0).
		for (int i = -1; i >= -3; i--)
		{
			if (i == -3)
			{
				this.setLeafBall(changedLeaves, world, pos.m_7918_(i, iNegX + 2, rand.m_188503_(3) - 1), rand);
				this.setLeafBall(changedLeaves, world, pos.m_7918_(rand.m_188503_(3) - 1, iNegZ + 2, i), rand);
			}

			this.setBlockIfOk(changedLogs, world, pos.m_7918_(i, iNegX - i, 0), LOG_X);
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(0, iNegZ - i, i), LOG_Z);
		}
	}

	/**
	 * Fills three layers of a 5x5 square without its four corners, which gives 21 positions per
	 * layer and 63 in all. It then adds one cap at pos.m_7495_() and another at pos.m_6630_(3),
	 * just past the top layer at offset 2.
	 */
	protected void setLeafBall(BiConsumer<BlockPos, BlockState> changedLeaves, WorldGenLevel world, BlockPos pos, RandomSource rand)
	{
		for (int x = -2; x <= 2; x++)
		{
			for (int z = -2; z <= 2; z++)
			{
				for (int y = 0; y <= 2; y++)
				{
					if (Math.abs(x) != 2 || Math.abs(z) != 2)
					{
						this.setBlockIfOk(changedLeaves, world, pos.m_7918_(x, y, z), this.getLeaf(rand));
					}
				}
			}
		}

		this.setLeafCap(changedLeaves, world, pos.m_7495_(), rand);
		this.setLeafCap(changedLeaves, world, pos.m_6630_(3), rand);
	}

	/**
	 * Places the centre and one neighbour for each DirectionUtil.HORIZONTAL entry, and each block
	 * gets its own getLeaf draw.
	 */
	protected void setLeafCap(BiConsumer<BlockPos, BlockState> changedLeaves, WorldGenLevel world, BlockPos pos, RandomSource rand)
	{
		this.setBlockIfOk(changedLeaves, world, pos, this.getLeaf(rand));

		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			this.setBlockIfOk(changedLeaves, world, pos.m_121945_(dir), this.getLeaf(rand));
		}
	}

	/**
	 * i takes 0 and then -1, so eight LOG blocks ring the trunk base over two levels, one on each
	 * of four sides per level.
	 */
	protected void setSideLogs(BiConsumer<BlockPos, BlockState> changedLogs, WorldGenLevel world, BlockPos pos)
	{
		for (int i = 0; i >= -1; i--)
		{
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(1, i, 0), LOG);
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(-1, i, 0), LOG);
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(0, i, 1), LOG);
			this.setBlockIfOk(changedLogs, world, pos.m_7918_(0, i, -1), LOG);
		}
	}

	/**
	 * A first draw below 0.3 leads to a second draw that picks LEAF_CAN_GROW or LEAF_GROWN; any
	 * other first draw gives LEAF_CANT_GROW.
	 */
	protected BlockState getLeaf(RandomSource rand)
	{
		if (rand.m_188501_() < 0.3)
		{
			return rand.m_188499_() ? LEAF_CAN_GROW : LEAF_GROWN;
		}

		return LEAF_CANT_GROW;
	}

	/**
	 * Dungeon trees return null in place of the inherited structure tag.
	 */
	@Override
	public TagKey<Structure> disallowedStructures()
	{
		return this.fromDungeon ? null : super.disallowedStructures();
	}
}
