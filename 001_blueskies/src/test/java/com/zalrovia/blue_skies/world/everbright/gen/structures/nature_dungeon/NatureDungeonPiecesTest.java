package com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.Random;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * A piece of the nature dungeon placing its blocks into a stand-in world, one chunk at a time as
 * generation hands it the chunk's bounds.
 */
public class NatureDungeonPiecesTest
{
	@Test
	public void gardenLaysItsGroundInsideTheChunk()
	{
		StartedMod.start();
		ServerWorld world = new ServerWorld();
		BlockPos corner = new BlockPos(100, 64, 100);
		NatureDungeonPieces.GardenPiece garden = new NatureDungeonPieces.GardenPiece(corner);
		MutableBoundingBox chunk = new MutableBoundingBox(96, 0, 96, 111, 255, 111);
		assertTrue(garden.func_230383_a_(world, null, null, new Random(5), chunk, new ChunkPos(6, 6), corner));

		// Three layers of dirt, then one grass block on each column within the chunk, none beyond.
		for (int y = 64; y <= 66; y++)
			assertSame(SkiesBlocks.turquoise_dirt, block(world, 105, y, 105));
		assertEquals(1, IntStream.range(67, 72).filter(y -> block(world, 105, y, 105) == SkiesBlocks.turquoise_cherry_grass_block).count());
		assertTrue(world.func_175623_d(new BlockPos(112, 64, 105)));
		assertTrue(world.func_175623_d(new BlockPos(99, 64, 105)));
	}

	private static Block block(ServerWorld world, int x, int y, int z)
	{
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}
}
