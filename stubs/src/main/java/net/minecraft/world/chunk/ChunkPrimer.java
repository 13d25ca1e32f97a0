// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.chunk;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;

// A chunk being generated: its blocks by their place within the chunk, and a mask per carving
// stage of the blocks already carved.
public class ChunkPrimer implements IChunk
{
	private final ChunkPos pos;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, net.minecraft.block.state.IBlockState> legacyStates = new HashMap<>();
	private final Map<GenerationStage.Carving, BitSet> carvingMasks = new EnumMap<>(GenerationStage.Carving.class);

	public ChunkPrimer(ChunkPos pos)
	{
		this.pos = pos;
	}

	// 1.12: an empty primer that the generator fills by block coordinates within the chunk.
	public ChunkPrimer()
	{
		this((ChunkPos) null);
	}

	public void func_177855_a(int x, int y, int z, net.minecraft.block.state.IBlockState state)
	{
		this.legacyStates.put(new BlockPos(x, y, z), state);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		return this.states.get(new BlockPos(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15));
	}

	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving)
	{
		return this.states.put(new BlockPos(pos.func_177958_n() & 15, pos.func_177956_o(), pos.func_177952_p() & 15), state);
	}

	@Override
	public ChunkPos func_76632_l()
	{
		return this.pos;
	}

	// The highest block in the column, plus one.
	@Override
	public int func_201576_a(Heightmap.Type type, int x, int z)
	{
		int height = 0;
		for (BlockPos p : this.states.keySet())
			if ((p.func_177958_n() & 15) == (x & 15) && (p.func_177952_p() & 15) == (z & 15))
				height = Math.max(height, p.func_177956_o() + 1);
		return height;
	}

	public BitSet func_230345_b_(GenerationStage.Carving stage)
	{
		return this.carvingMasks.computeIfAbsent(stage, s -> new BitSet(65536));
	}
}
