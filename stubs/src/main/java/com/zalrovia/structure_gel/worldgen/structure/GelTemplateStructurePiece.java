// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;

// A template piece that remembers the name of its template and its rotation.
public abstract class GelTemplateStructurePiece extends TemplateStructurePiece implements com.zalrovia.structure_gel.worldgen.IModifyState
{
	protected ResourceLocation name;

	public GelTemplateStructurePiece(IStructurePieceType type, ResourceLocation name, int componentType)
	{
		super(type, componentType);
		this.name = name;
	}

	public GelTemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt)
	{
		super(type, nbt);
		this.name = new ResourceLocation(nbt.func_74779_i("Template"));
		this.field_186169_c = Rotation.valueOf(nbt.func_74779_i("Rot"));
	}

	@Override
	protected void func_143011_b(CompoundNBT nbt)
	{
		super.func_143011_b(nbt);
		nbt.func_74778_a("Template", this.name.toString());
		nbt.func_74778_a("Rot", this.field_186169_c.name());
	}

	@Override
	public net.minecraft.block.BlockState modifyState(net.minecraft.world.IServerWorld world, java.util.Random rand, net.minecraft.util.math.BlockPos pos, net.minecraft.block.BlockState originalState)
	{
		return originalState;
	}
}
