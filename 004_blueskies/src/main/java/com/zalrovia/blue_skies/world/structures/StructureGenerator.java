/*
 * Places rare structures per generated chunk. generate picks the branch by dimension id, centres a
 * block position in the chunk and hands it to that dimension's roller. Each roller draws odds from
 * the shared Random and, on a hit, runs a fresh structure generator at y 0. Dimension 0 may get a
 * gate keeper. The Everbright may get a dungeon in two biomes. The Everdawn may get a dungeon and,
 * independently, a witch house outside crystal dunes. getLakeFromAbove is a separate column search
 * for water.
 */
package com.zalrovia.blue_skies.world.structures;

import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.world.SkyWorldManager;
import com.zalrovia.blue_skies.world.structures.dungeons.BlindingEverbrightDungeonGenerator;
import com.zalrovia.blue_skies.world.structures.dungeons.BlindingEverdawnDungeonGenerator;
import com.zalrovia.blue_skies.world.structures.misc.GateKeeperGenerator;
import com.zalrovia.blue_skies.world.structures.misc.WitchHouseGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class StructureGenerator extends WorldGenerator implements IWorldGenerator
{
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		// Chunk to block coordinates; the +8 added below centres the origin in the chunk, so chunk
		// (2, -1) gives (40, -8).
		int blockX = chunkX * 16;
		int blockZ = chunkZ * 16;

		// Dimensions other than 0 and the two configured ids get nothing; if a configured id is 0,
		// the overworld branch wins because it is tested first.
		if (world.field_73011_w.getDimension() == 0)
		{
			generateOverworld(world, rand, blockX + 8, blockZ + 8);
		}
		else if (world.field_73011_w.getDimension() == SkiesConfig.dimension.everbright_dimension_id)
		{
			generateEverbright(world, rand, blockX + 8, blockZ + 8);
		}
		else if (world.field_73011_w.getDimension() == SkiesConfig.dimension.everdawn_dimension_id)
		{
			generateEverdawn(world, rand, blockX + 8, blockZ + 8);
		}
	}

	private void generateOverworld(World world, Random rand, int blockX, int blockZ)
	{
		// Roughly one chunk in 240 gets a gate keeper attempt.
		if (rand.nextInt(240) == 0)
		{
			BlockPos pos = new BlockPos(blockX, 0, blockZ);
			WorldGenerator gateKeeper = new GateKeeperGenerator();
			gateKeeper.func_180709_b(world, rand, pos);
		}
	}

	private void generateEverbright(World world, Random rand, int blockX, int blockZ)
	{		
		if(rand.nextInt(230) == 0) {

			// The biome is checked only after the 1-in-230 roll succeeds, so chunks in other
			// biomes still consume the draw but build nothing.
			if(world.field_73011_w.getBiomeForCoords(new BlockPos(blockX, 0, blockZ)) == SkyWorldManager.calming_skies || world.field_73011_w.getBiomeForCoords(new BlockPos(blockX, 0, blockZ)) == SkyWorldManager.brightlands) {
				BlockPos pos = new BlockPos(blockX, 0, blockZ);
				WorldGenerator silverDungeon = new BlindingEverbrightDungeonGenerator();
				silverDungeon.func_180709_b(world, rand, pos);
			}
		}
	}

	private void generateEverdawn(World world, Random rand, int blockX, int blockZ)
	{
		if(rand.nextInt(250) == 0) {
			BlockPos pos = new BlockPos(blockX, 0, blockZ);
			WorldGenerator silverDungeon = new BlindingEverdawnDungeonGenerator();
			silverDungeon.func_180709_b(world, rand, pos);
		}
		// This roll is independent of the dungeon roll, so one chunk can get both; about half of
		// the chunks outside crystal dunes get a witch house attempt.
		if(rand.nextInt(2) == 0) {
			if(world.field_73011_w.getBiomeForCoords(new BlockPos(blockX, 0, blockZ)) != SkyWorldManager.crystal_dunes) {
				BlockPos pos = new BlockPos(blockX, 0, blockZ);
				WorldGenerator witchHouse = new WitchHouseGenerator();
				witchHouse.func_180709_b(world, rand, pos);
			}
		}
	}

	/**
	 * Scans one column downward for the first block equal to either Blocks field tested below.
	 * Because y-- runs after each >= 31 test, the blocks checked are y 254 down to 30. It returns
	 * the y of the block found, or 29 when none matches, since the failing test at y 30 still
	 * decrements.
	 */
	public static int getLakeFromAbove(World world, int x, int z)
	{
		int y = 255;

		boolean flag = false;
		while (!flag && y-- >= 31)
		{
			Block block;
			block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();

			flag = block == Blocks.field_150355_j || block == Blocks.field_150358_i;
		}
		return y;
	}

	/**
	 * The inherited single-position entry places nothing and reports false; all structure work
	 * goes through generate.
	 */
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		return false;
	}
}
