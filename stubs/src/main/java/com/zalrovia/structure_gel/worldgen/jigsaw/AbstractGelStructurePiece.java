// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.jigsaw;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

// A jigsaw piece whose data markers are handed to the structure to fill in.
public abstract class AbstractGelStructurePiece extends AbstractVillagePiece
{
	public AbstractGelStructurePiece(TemplateManager templateManager, JigsawPiece piece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox bounds)
	{
		super(null, templateManager, piece, pos, groundLevelDelta, rotation, bounds);
	}

	public AbstractGelStructurePiece(TemplateManager templateManager, CompoundNBT nbt)
	{
		super(null, templateManager, nbt);
	}

	public abstract void handleDataMarker(String key, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox bounds);

	public void setAir(IServerWorld world, BlockPos pos)
	{
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Only the stub ignores the rotation argument, so the entity keeps its default facing, set
	 * only at the block's centre on X and Z and at its bottom; Structure Gel turns the entity by
	 * that rotation.
	 */
	public <T extends Entity> T createEntity(EntityType<T> type, IServerWorld world, BlockPos pos, Rotation rotation)
	{
		T entity = type.func_200721_a(world.func_201672_e());
		if (entity != null)
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		return entity;
	}
}
