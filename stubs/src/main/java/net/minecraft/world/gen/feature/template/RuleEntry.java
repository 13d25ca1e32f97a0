// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

// Replaces a placed block that passes the input test, where the block already there passes the location test.
public class RuleEntry
{
	private final RuleTest inputPredicate;
	private final RuleTest locationPredicate;
	private final BlockState outputState;

	public RuleEntry(RuleTest inputPredicate, RuleTest locationPredicate, BlockState outputState)
	{
		this.inputPredicate = inputPredicate;
		this.locationPredicate = locationPredicate;
		this.outputState = outputState;
	}

	public boolean func_237110_a_(BlockState input, BlockState existing, Random rand)
	{
		return this.inputPredicate.func_215181_a(input, rand) && this.locationPredicate.func_215181_a(existing, rand);
	}

	public BlockState func_237109_a_()
	{
		return this.outputState;
	}
}
