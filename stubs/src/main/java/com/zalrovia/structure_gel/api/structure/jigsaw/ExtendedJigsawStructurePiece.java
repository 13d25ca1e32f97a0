// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.structure.jigsaw;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * A jigsaw piece that hands each data marker of its template to handleDataMarker. Saved pieces
 * keep the element name, position, ground delta and rotation in their NBT.
 */
public class ExtendedJigsawStructurePiece
{
	protected final String elementName;
	protected final BlockPos position;
	protected final int groundLevelDelta;
	protected final Rotation rotation;
	@Nullable
	protected final BoundingBox boundingBox;

	public ExtendedJigsawStructurePiece(IPieceFactory.Context context)
	{
		this.elementName = context.elementName();
		this.position = context.position();
		this.groundLevelDelta = context.groundLevelDelta();
		this.rotation = context.rotation() == null ? Rotation.NONE : context.rotation();
		this.boundingBox = context.boundingBox();
	}

	public ExtendedJigsawStructurePiece(StructurePieceSerializationContext context, CompoundTag nbt)
	{
		this.elementName = nbt.getString("element");
		this.position = new BlockPos(nbt.getInt("PosX"), nbt.getInt("PosY"), nbt.getInt("PosZ"));
		this.groundLevelDelta = nbt.getInt("ground_level_delta");
		Rotation rotation = Rotation.NONE;
		for (Rotation r : Rotation.values())
			if (r.name().equals(nbt.getString("rotation")))
				rotation = r;
		this.rotation = rotation;
		this.boundingBox = null;
	}

	/**
	 * Called for each data marker the template holds, with the marker's text and world position.
	 */
	public void handleDataMarker(String key, BlockPos pos, ServerLevelAccessor worldIn, RandomSource rand, BoundingBox bounds)
	{
	}

	@Nullable
	public StructurePieceType getType()
	{
		return null;
	}

	/**
	 * Places the chest state at pos and gives its block entity the loot table, seeded from rand.
	 * Returns false when no container ended up there.
	 */
	protected boolean createChest(ServerLevelAccessor worldIn, BoundingBox bounds, RandomSource rand, BlockPos pos, net.minecraft.util.ResourceLocation lootTable, @Nullable BlockState state)
	{
		if (state != null)
			worldIn.setBlock(pos, state, 2);
		if (worldIn.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity container)
		{
			container.setLootTable(lootTable instanceof net.minecraft.resources.ResourceLocation rl ? rl : new net.minecraft.resources.ResourceLocation(lootTable.toString()), rand.nextLong());
			return true;
		}
		return false;
	}
}
