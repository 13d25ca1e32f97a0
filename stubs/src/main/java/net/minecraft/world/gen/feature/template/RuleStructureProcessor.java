// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class RuleStructureProcessor extends StructureProcessor
{
	private final List<RuleEntry> rules;

	public RuleStructureProcessor(List<? extends RuleEntry> rules)
	{
		this.rules = List.copyOf(rules);
	}

	@Override
	@Nullable
	public Template.BlockInfo process(IWorldReader world, BlockPos pos, BlockPos piecePos, Template.BlockInfo existing, Template.BlockInfo placed, PlacementSettings settings, @Nullable Template template)
	{
		Random rand = new Random(placed.field_186242_a.func_218275_a());
		net.minecraft.block.BlockState there = world.func_180495_p(placed.field_186242_a);
		// A match keeps the placed block's NBT here, where Minecraft uses the rule's own output
		// NBT.
		for (RuleEntry rule : this.rules)
			if (rule.func_237110_a_(placed.field_186243_b, there, rand))
				return new Template.BlockInfo(placed.field_186242_a, rule.func_237109_a_(), placed.field_186244_c);
		return placed;
	}

	@Override
	protected IStructureProcessorType<?> func_215192_a()
	{
		return () -> null;
	}
}
