// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece
{
	protected MutableBoundingBox field_74887_e;
	protected int field_74886_g;
	protected Rotation field_186169_c = Rotation.NONE;
	private final IStructurePieceType structurePieceType;

	protected StructurePiece(IStructurePieceType type, int componentType)
	{
		this.structurePieceType = type;
		this.field_74886_g = componentType;
	}

	public StructurePiece(IStructurePieceType type, CompoundNBT nbt)
	{
		// Only GD is read; the game also restores the saved bounding box and facing, so here a
		// loaded piece has null bounds.
		this(type, nbt.func_74762_e("GD"));
	}

	protected void func_143011_b(CompoundNBT nbt)
	{
	}

	public abstract boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos);

	public MutableBoundingBox func_74874_b()
	{
		return this.field_74887_e;
	}

	public IStructurePieceType func_214807_k()
	{
		return this.structurePieceType;
	}

	// The mod's pieces hand in the world's coordinates; a template's piece, its template's.
	protected BlockPos toWorld(int x, int y, int z)
	{
		return new BlockPos(x, y, z);
	}

	/**
	 * Outside the bounds this gives null, where the game gives air; the game also turns
	 * coordinates by the facing.
	 */
	protected BlockState func_175807_a(IBlockReader world, int x, int y, int z, MutableBoundingBox bounds)
	{
		BlockPos pos = this.toWorld(x, y, z);
		return bounds.func_175898_b(pos) ? world.func_180495_p(pos) : null;
	}

	protected void func_175811_a(ISeedReader world, BlockState state, int x, int y, int z, MutableBoundingBox bounds)
	{
		BlockPos pos = this.toWorld(x, y, z);
		if (bounds.func_175898_b(pos))
			world.func_180501_a(pos, state, 2);
	}

	protected void func_175804_a(ISeedReader world, MutableBoundingBox bounds, int x1, int y1, int z1, int x2, int y2, int z2, BlockState edge, BlockState inside, boolean keepAir)
	{
		for (int y = y1; y <= y2; y++)
			for (int x = x1; x <= x2; x++)
				for (int z = z1; z <= z2; z++)
				{
					BlockPos pos = new BlockPos(x, y, z);
					if (!bounds.func_175898_b(pos) || keepAir && world.func_175623_d(pos))
						continue;
					boolean isEdge = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
					world.func_180501_a(pos, isEdge ? edge : inside, 2);
				}
	}

	// Fills down from the given spot through air until something solid is met.
	protected void func_175808_b(ISeedReader world, BlockState state, int x, int y, int z, MutableBoundingBox bounds)
	{
		BlockPos pos = this.toWorld(x, y, z);
		if (!bounds.func_175898_b(pos))
			return;
		// Only air is filled; the game also fills down through liquids.
		while (pos.func_177956_o() > 1 && world.func_175623_d(pos))
		{
			world.func_180501_a(pos, state, 2);
			pos = pos.func_177977_b();
		}
	}

	/**
	 * No loot table is set and rand is unused; the game skips a spot already holding a chest.
	 */
	protected boolean func_191080_a(IServerWorld world, MutableBoundingBox bounds, Random rand, BlockPos pos, ResourceLocation lootTable, BlockState state)
	{
		if (!bounds.func_175898_b(pos))
			return false;
		return world.func_180501_a(pos, state, 2);
	}
}
