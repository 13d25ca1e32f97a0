// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.processors;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.feature.template.IStructureProcessorType;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.Template;

// Swaps one block for another with a chance, the same way at the same position every time.
public class RandomBlockSwapProcessor extends StructureProcessor
{
	private final Block condition;
	private final float chance;
	private final Block change;

	public RandomBlockSwapProcessor(Block condition, float chance, Block change)
	{
		this.condition = condition;
		this.chance = chance;
		this.change = change;
	}

	public RandomBlockSwapProcessor(Block condition, Block change)
	{
		this(condition, 1.0F, change);
	}

	@Override
	@Nullable
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo existing, Template.BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		if (placed.field_186243_b == null || placed.field_186243_b.func_177230_c() != this.condition)
			return placed;
		Random rand = new Random(placed.field_186242_a.func_218275_a());
		return rand.nextFloat() < this.chance ? new Template.BlockInfo(placed.field_186242_a, this.change.func_176223_P(), placed.field_186244_c) : placed;
	}

	/**
	 * The type returned here has a null codec in this stub, unlike Structure Gel, which returns a
	 * registered processor type with a real codec.
	 */
	@Override
	protected IStructureProcessorType<?> func_215192_a()
	{
		return () -> null;
	}
}
