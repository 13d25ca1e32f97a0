// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public abstract class TemplateStructurePiece extends StructurePiece
{
	protected Template field_186176_a;
	protected PlacementSettings field_186177_b;
	protected BlockPos field_186178_c;

	public TemplateStructurePiece(IStructurePieceType type, int componentType)
	{
		super(type, componentType);
	}

	public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt)
	{
		super(type, nbt);
		this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
	}

	protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings)
	{
		this.field_186176_a = template;
		this.field_186178_c = pos;
		this.field_186177_b = settings;
		this.field_74887_e = template.func_215388_b(settings, pos);
	}

	@Override
	protected void func_143011_b(CompoundNBT nbt)
	{
		nbt.func_74768_a("TPX", this.field_186178_c.func_177958_n());
		nbt.func_74768_a("TPY", this.field_186178_c.func_177956_o());
		nbt.func_74768_a("TPZ", this.field_186178_c.func_177952_p());
	}

	// Coordinates from the corner of the template's box.
	@Override
	protected BlockPos toWorld(int x, int y, int z)
	{
		return new BlockPos(this.field_74887_e.field_78897_a + x, this.field_74887_e.field_78895_b + y, this.field_74887_e.field_78896_c + z);
	}

	protected abstract void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox bounds);

	// Places the template's blocks inside the bounds; each data marker is handed to func_186175_a.
	@Override
	public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator generator, Random rand, MutableBoundingBox bounds, ChunkPos chunkPos, BlockPos pos)
	{
		// Here the bounds are not applied to the settings and no data marker reaches
		// func_186175_a; the game does both and always returns true.
		return this.field_186176_a.func_237146_a_(world, this.field_186178_c, pos, this.field_186177_b, rand, 2);
	}
}
