/*
 * Grows a cherry tree 10 to 12 logs tall, with leaf balls at the top and at the tips of four
 * rising branches, plus side logs around the base. A dungeon variant grows only inside the nature
 * dungeon on turquoise_cherry_grass_block. isAllowedInside returns true, so the base structure
 * check never blocks either variant. place runs isAreaOk first and writes nothing on failure. It
 * then places the trunk, top leaf ball, branches and side logs, in that order, through
 * setBlockIfOk.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.SectionPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public class CherryTreeFeature extends AbstractSkyTreeFeature
{
	private static final BlockState LOG = SkiesBlocks.cherry_log.func_176223_P();
	private static final BlockState LEAF = SkiesBlocks.cherry_leaves.func_176223_P();

	private final boolean fromDungeon;

	public CherryTreeFeature(Codec<BaseTreeFeatureConfig> config, boolean fromDungeonIn)
	{
		super(config, true);
		this.fromDungeon = fromDungeonIn;
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		// Checked before the area scan, so a dungeon tree in the wrong place costs no scan.
		if (this.fromDungeon && (!world.func_241827_a(SectionPos.func_218167_a(pos), SkiesStructures.NATURE_DUNGEON.getStructure()).findAny().isPresent() || world.func_180495_p(pos.func_177977_b()).func_177230_c() != SkiesBlocks.turquoise_cherry_grass_block))
			return false;
		
		int height = rand.nextInt(3) + 10;
		// For height 10 this checks the trunk column from y 0 to 11 and a 7 by 7 leaf square from
		// y 6 to 12.
		if (isAreaOk(world, pos, height, 1, height - 4, 7))
		{
			for (int y = 0; y < height; ++y)
			{
				this.setBlockIfOk(changedLogs, world, pos.func_177981_b(y), LOG, bounds);
			}

			this.setLeafBall(changedLeaves, world, pos.func_177982_a(0, height - 2, 0), bounds);
			this.setBranches(changedLogs, changedLeaves, world, rand, pos, bounds, height);
			this.setSideLogs(changedLogs, world, pos, bounds);
			return true;
		}
		else
		{
			return false;
		}
	}

	protected void setBranches(Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds, int height)
	{
		// Each branch gets its own start, 4 to 6 below the trunk top: with height 10 and a roll of
		// 1 the +X start is 5, so its logs sit at y 6, 7 and 8 for x 1, 2 and 3.
		int iPosX = height - 4 - rand.nextInt(3);
		int iNegX = height - 4 - rand.nextInt(3);
		int iPosZ = height - 4 - rand.nextInt(3);
		int iNegZ = height - 4 - rand.nextInt(3);

		for (int i = 1; i <= 3; ++i)
		{
			if (i == 3)
			{
				// Tip leaf balls sit two above the start height, shifted -1 to 1 sideways, and are
				// placed before that iteration's tip log.
				this.setLeafBall(changedLeaves, world, pos.func_177982_a(i, iPosX + 2, rand.nextInt(3) - 1), bounds);
				this.setLeafBall(changedLeaves, world, pos.func_177982_a(rand.nextInt(3) - 1, iPosZ + 2, i), bounds);
			}

			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(i, iPosX + i, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, iPosZ + i, i), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
		}

		for (int i = -1; i >= -3; --i)
		{
			if (i == -3)
			{
				this.setLeafBall(changedLeaves, world, pos.func_177982_a(i, iNegX + 2, rand.nextInt(3) - 1), bounds);
				this.setLeafBall(changedLeaves, world, pos.func_177982_a(rand.nextInt(3) - 1, iNegZ + 2, i), bounds);
			}

			// Subtracting the negative i makes these branches rise as they move outward, like the
			// positive ones.
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(i, iNegX - i, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, iNegZ - i, i), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
		}

	}

	/**
	 * Fills three layers of a 5 by 5 square with corners cut, 21 leaves per layer, then adds a
	 * five-block cross through setLeafCap at pos.func_177977_b() and pos.func_177981_b(3).
	 */
	protected void setLeafBall(Set<BlockPos> changedLeaves, ISeedReader world, BlockPos pos, MutableBoundingBox bounds)
	{
		for (int x = -2; x <= 2; ++x)
		{
			for (int z = -2; z <= 2; ++z)
			{
				for (int y = 0; y <= 2; ++y)
				{
					if (Math.abs(x) != 2 || Math.abs(z) != 2)
					{
						this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x, y, z), LEAF, bounds);
					}
				}
			}
		}

		this.setLeafCap(changedLeaves, world, pos.func_177977_b(), bounds);
		this.setLeafCap(changedLeaves, world, pos.func_177981_b(3), bounds);
	}

	protected void setLeafCap(Set<BlockPos> changedLeaves, ISeedReader world, BlockPos pos, MutableBoundingBox bounds)
	{
		this.setBlockIfOk(changedLeaves, world, pos, LEAF, bounds);
		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			this.setBlockIfOk(changedLeaves, world, pos.func_177972_a(dir), LEAF, bounds);
		}
	}

	/**
	 * Places eight logs, at (±1, i, 0) and (0, i, ±1) for i of 0 and -1.
	 */
	protected void setSideLogs(Set<BlockPos> changedLogs, ISeedReader world, BlockPos pos, MutableBoundingBox bounds)
	{
		for (int i = 0; i >= -1; --i)
		{
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(1, i, 0), LOG, bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(-1, i, 0), LOG, bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, i, 1), LOG, bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, i, -1), LOG, bounds);
		}
	}

	@Override
	public boolean isAllowedInside(Structure<?> structure)
	{
		return true;
	}
}
