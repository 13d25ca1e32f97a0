/*
 * Builds one fixed house as a village piece, inside the box given by its constructor. On the first
 * build call it finds a ground level and shifts the box vertically. It then places a floor, walls,
 * a two-slope front roof and a side-sloped rear wing. The footprint is L-shaped: x 0–8 over z 0–4,
 * and x 2–8 over z 5–10. Most block states pass through func_175847_a, so Forge listeners can swap
 * them. The piece uses the BlockDoor from Blocks.field_180412_aq and gives every villager it
 * spawns the stargazer profession.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.village;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.entities.villager.SkyVillagerProfessionRegistry;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.BiomeEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillageHouseEverdawn extends StructureVillagePieces.Village
{
	public VillageHouseEverdawn()
	{
	}

	/**
	 * The facing is applied before the box is stored, so later calls made through the local
	 * coordinates use that orientation.
	 */
	public VillageHouseEverdawn(StructureVillagePieces.Start parStart, int parType, Random parRand, StructureBoundingBox parStructBB, EnumFacing parFacing)
	{
		super(parStart, parType);
		this.func_186164_a(parFacing);
		this.field_74887_e = parStructBB;
	}

	@Override
	public boolean func_74875_a(World parWorld, Random parRand, StructureBoundingBox parStructBB)
	{
		// A negative field_143015_k means no level has been measured yet. If measuring also gives
		// a negative value, the call returns true and places nothing. Otherwise the box moves by
		// level − field_78894_e + 6; for example, level 64 and field_78894_e 70 give a shift of 0.
		if (this.field_143015_k < 0)
		{
			this.field_143015_k = this.func_74889_b(parWorld, parStructBB);

			if (this.field_143015_k < 0)
			{
				return true;
			}

			this.field_74887_e.func_78886_a(0, this.field_143015_k - this.field_74887_e.field_78894_e + 7 - 1, 0);
		}

		// These states are filtered once here and reused for every placement below. States built
		// inline later, such as field_150350_a, field_150410_aZ and lunar_grass, skip the filter.
		IBlockState wallBlockState = this.func_175847_a(BlocksSkies.lunar_cobblestone.func_176223_P());
		IBlockState stateStairsNorth = this.func_175847_a(BlocksSkies.lunar_stairs.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH));
		IBlockState stateStairsSouth = this.func_175847_a(BlocksSkies.lunar_stairs.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH));
		IBlockState stateStairsEast = this.func_175847_a(BlocksSkies.lunar_stairs.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST));
		IBlockState stateStairsWest = this.func_175847_a(BlocksSkies.lunar_stairs.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.WEST));
		IBlockState statePlanks = this.func_175847_a(BlocksSkies.lunar_planks.func_176223_P());
		IBlockState stateLog = this.func_175847_a(BlocksSkies.lunar_log.func_176223_P());
		// These two boxes of field_150350_a cover the front room and the rear wing before the
		// floor and walls are laid around them.
		func_175804_a(parWorld, parStructBB, 1, 1, 1, 7, 4, 4, Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), false);
		func_175804_a(parWorld, parStructBB, 2, 1, 6, 8, 4, 10, Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), false);
		func_175804_a(parWorld, parStructBB, 2, 0, 5, 8, 0, 10, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 1, 0, 1, 7, 0, 4, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 0, 0, 0, 0, 3, 5, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 8, 0, 0, 8, 3, 10, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 1, 0, 0, 7, 2, 0, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 1, 0, 5, 2, 1, 5, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 2, 0, 6, 2, 3, 10, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 3, 0, 10, 7, 3, 10, wallBlockState, wallBlockState, false);
		func_175804_a(parWorld, parStructBB, 1, 2, 0, 7, 3, 0, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 1, 2, 5, 2, 3, 5, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 0, 4, 1, 8, 4, 1, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 0, 4, 4, 3, 4, 4, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 0, 5, 2, 8, 5, 3, statePlanks, statePlanks, false);
		func_175811_a(parWorld, statePlanks, 0, 4, 2, parStructBB);
		func_175811_a(parWorld, statePlanks, 0, 4, 3, parStructBB);
		func_175811_a(parWorld, statePlanks, 8, 4, 2, parStructBB);
		func_175811_a(parWorld, statePlanks, 8, 4, 3, parStructBB);
		func_175811_a(parWorld, statePlanks, 8, 4, 4, parStructBB);

		for (int i = -1; i <= 2; ++i)
		{
			for (int j = 0; j <= 8; ++j)
			{
				func_175811_a(parWorld, stateStairsNorth, j, 4 + i, i, parStructBB);

				// Tracing the condition: at i = -1 the south stairs go only at j ≤ 1, at i = 0
				// only at j ≤ 3, at i = 1 at every j except 5, and at i = 2 at all j. The south
				// slope therefore leaves gaps while the north slope stays complete.
				if ((i > -1 || j <= 1) && (i > 0 || j <= 3) && (i > 1 || j <= 4 || j >= 6))
				{
					func_175811_a(parWorld, stateStairsSouth, j, 4 + i, 5 - i, parStructBB);
				}
			}
		}

		func_175804_a(parWorld, parStructBB, 3, 4, 5, 3, 4, 10, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 7, 4, 2, 7, 4, 10, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 4, 5, 4, 4, 5, 10, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 6, 5, 4, 6, 5, 10, statePlanks, statePlanks, false);
		func_175804_a(parWorld, parStructBB, 5, 6, 3, 5, 6, 10, statePlanks, statePlanks, false);

		for (int k = 4; k >= 1; --k)
		{
			// Each step down places one plank and a row of east stairs. For k = 4 the plank goes
			// at (4,6,3) and the stairs at z 4–10; for k = 1 the plank goes at (1,3,6) and the
			// stairs at z 7–10.
			func_175811_a(parWorld, statePlanks, k, 2 + k, 7 - k, parStructBB);

			for (int i1 = 8 - k; i1 <= 10; ++i1)
			{
				func_175811_a(parWorld, stateStairsEast, k, 2 + k, i1, parStructBB);
			}
		}

		func_175811_a(parWorld, statePlanks, 6, 6, 3, parStructBB);
		func_175811_a(parWorld, statePlanks, 7, 5, 4, parStructBB);
		func_175811_a(parWorld, stateStairsWest, 6, 6, 4, parStructBB);

		for (int l = 6; l <= 8; ++l)
		{
			for (int j1 = 5; j1 <= 10; ++j1)
			{
				// This is the mirrored slope, running from height 6 at x 6 down to height 4 at x 8
				// over z 5–10.
				func_175811_a(parWorld, stateStairsWest, l, 12 - l, j1, parStructBB);
			}
		}

		func_175811_a(parWorld, stateLog, 0, 2, 1, parStructBB);
		func_175811_a(parWorld, stateLog, 0, 2, 4, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 0, 2, 2, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 0, 2, 3, parStructBB);
		func_175811_a(parWorld, stateLog, 4, 2, 0, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 5, 2, 0, parStructBB);
		func_175811_a(parWorld, stateLog, 6, 2, 0, parStructBB);
		func_175811_a(parWorld, stateLog, 8, 2, 1, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 8, 2, 2, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 8, 2, 3, parStructBB);
		func_175811_a(parWorld, stateLog, 8, 2, 4, parStructBB);
		func_175811_a(parWorld, statePlanks, 8, 2, 5, parStructBB);
		func_175811_a(parWorld, stateLog, 8, 2, 6, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 8, 2, 7, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 8, 2, 8, parStructBB);
		func_175811_a(parWorld, stateLog, 8, 2, 9, parStructBB);
		func_175811_a(parWorld, stateLog, 2, 2, 6, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 2, 2, 7, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 2, 2, 8, parStructBB);
		func_175811_a(parWorld, stateLog, 2, 2, 9, parStructBB);
		func_175811_a(parWorld, stateLog, 4, 4, 10, parStructBB);
		func_175811_a(parWorld, Blocks.field_150410_aZ.func_176223_P(), 5, 4, 10, parStructBB);
		func_175811_a(parWorld, stateLog, 6, 4, 10, parStructBB);
		func_175811_a(parWorld, statePlanks, 5, 5, 10, parStructBB);
		// Both positions lie in the z = 0 wall filled earlier, so they are reset before the door
		// call places its block at (2,1,0).
		func_175811_a(parWorld, Blocks.field_150350_a.func_176223_P(), 2, 1, 0, parStructBB);
		func_175811_a(parWorld, Blocks.field_150350_a.func_176223_P(), 2, 2, 0, parStructBB);
		this.func_189926_a(parWorld, EnumFacing.NORTH, 2, 3, 1, parStructBB);
		this.func_189927_a(parWorld, parStructBB, parRand, 2, 1, 0, EnumFacing.NORTH);
		func_175804_a(parWorld, parStructBB, 1, 0, -1, 3, 2, -1, Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), false);

		// A step is placed only when the spot in front of the door matches field_151579_a and the
		// block below it does not, so no stair is placed over a gap. Coarse lunar dirt below the
		// step is replaced with lunar grass.
		if (this.func_175807_a(parWorld, 2, 0, -1, parStructBB).func_185904_a() == Material.field_151579_a && this.func_175807_a(parWorld, 2, -1, -1, parStructBB).func_185904_a() != Material.field_151579_a)
		{
			func_175811_a(parWorld, stateStairsNorth, 2, 0, -1, parStructBB);

			if (this.func_175807_a(parWorld, 2, -1, -1, parStructBB).func_177230_c() == BlocksSkies.coarse_lunar_dirt)
			{
				func_175811_a(parWorld, BlocksSkies.lunar_grass.func_176223_P(), 2, -1, -1, parStructBB);
			}
		}

		// This pass and the next cover exactly the L-shaped footprint. Each column gets
		// func_74871_b at y 7 and func_175808_b with the wall state at y -1.
		for (int k1 = 0; k1 < 5; ++k1)
		{
			for (int i2 = 0; i2 < 9; ++i2)
			{
				this.func_74871_b(parWorld, i2, 7, k1, parStructBB);
				this.func_175808_b(parWorld, wallBlockState, i2, -1, k1, parStructBB);
			}
		}

		for (int l1 = 5; l1 < 11; ++l1)
		{
			for (int j2 = 2; j2 < 9; ++j2)
			{
				this.func_74871_b(parWorld, j2, 7, l1, parStructBB);
				this.func_175808_b(parWorld, wallBlockState, j2, -1, l1, parStructBB);
			}
		}

		this.func_74893_a(parWorld, parStructBB, 4, 1, 2, 2);
		return true;
	}

	@Override
	protected IBlockState func_175847_a(IBlockState blockstateIn)
	{
		// Without a start piece the event carries a null biome. Only a DENY result replaces the
		// state; any other result keeps the original.
		BiomeEvent.GetVillageBlockID event = new BiomeEvent.GetVillageBlockID(this.startPiece == null  ? null : this.startPiece.biome, blockstateIn);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);

		if (event.getResult() == Event.Result.DENY)
		{
			return event.getReplacement();
		}
		else
			return blockstateIn;
	}

	@Override
	protected BlockDoor func_189925_i()
	{
		return Blocks.field_180412_aq;
	}

	@Override
	protected VillagerRegistry.VillagerProfession chooseForgeProfession(int count, VillagerRegistry.VillagerProfession prof)
	{
		// Both arguments are ignored, so every villager this piece spawns gets the same
		// profession.
		return SkyVillagerProfessionRegistry.stargazer;
	}
}
