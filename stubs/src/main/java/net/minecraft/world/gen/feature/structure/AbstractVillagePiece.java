// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.TemplateManager;

// A placed jigsaw piece: where it stands, how it is turned and how far it sits from the ground.
public abstract class AbstractVillagePiece extends StructurePiece
{
	protected final JigsawPiece field_214832_a;
	protected BlockPos field_214833_b;
	private final int groundLevelDelta;
	protected final Rotation field_214834_c;
	protected final TemplateManager field_214831_h;

	public AbstractVillagePiece(IStructurePieceType type, TemplateManager templateManager, JigsawPiece piece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox bounds)
	{
		super(type, 0);
		this.field_214831_h = templateManager;
		this.field_214832_a = piece;
		this.field_214833_b = pos;
		this.groundLevelDelta = groundLevelDelta;
		this.field_214834_c = rotation;
		this.field_74887_e = bounds;
	}

	public AbstractVillagePiece(IStructurePieceType type, TemplateManager templateManager, CompoundNBT nbt)
	{
		super(type, nbt);
		this.field_214831_h = templateManager;
		// The game decodes the piece from the saved pool_element tag, or uses an empty piece; here
		// a loaded piece is null.
		this.field_214832_a = null;
		this.field_214833_b = new BlockPos(nbt.func_74762_e("PosX"), nbt.func_74762_e("PosY"), nbt.func_74762_e("PosZ"));
		this.groundLevelDelta = nbt.func_74762_e("ground_level_delta");
		this.field_214834_c = Rotation.valueOf(nbt.func_74779_i("rotation"));
	}

	/**
	 * Unlike the game, neither the pool element nor the junctions are saved here.
	 */
	@Override
	protected void func_143011_b(CompoundNBT nbt)
	{
		nbt.func_74768_a("PosX", this.field_214833_b.func_177958_n());
		nbt.func_74768_a("PosY", this.field_214833_b.func_177956_o());
		nbt.func_74768_a("PosZ", this.field_214833_b.func_177952_p());
		nbt.func_74768_a("ground_level_delta", this.groundLevelDelta);
		nbt.func_74778_a("rotation", this.field_214834_c.name());
	}

	// The piece's template is the game's to place; here nothing is placed.
	@Override
	public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos)
	{
		return false;
	}
}
