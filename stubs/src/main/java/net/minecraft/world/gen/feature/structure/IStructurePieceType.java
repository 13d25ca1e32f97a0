// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

@FunctionalInterface
public interface IStructurePieceType
{
	StructurePiece load(TemplateManager templateManager, CompoundNBT nbt);
}
