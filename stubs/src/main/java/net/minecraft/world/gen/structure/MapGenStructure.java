// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MapGenStructure
{
	protected World field_75039_c;
	protected java.util.Random field_75038_b = new java.util.Random();

	public abstract String func_143025_a();
	protected abstract boolean func_75047_a(int chunkX, int chunkZ);
	protected abstract StructureStart func_75049_b(int chunkX, int chunkZ);
	public BlockPos func_180706_b(World worldIn, BlockPos pos, boolean findUnexplored) { return null; }
	/**
	 * Always null here, where Minecraft 1.12.2 searches the spacing grid for the nearest start.
	 */
	protected static BlockPos func_191069_a(World worldIn, MapGenStructure structureType, BlockPos startPos, int distanceStep, int stepOffset, int randomSeedZ, boolean addExtraRandomness, int maxAttempts, boolean findUnexplored) { return null; }
}
