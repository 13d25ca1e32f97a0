// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RandomBlockMatchRuleTest extends RuleTest
{
	private final Block block;
	private final float probability;

	public RandomBlockMatchRuleTest(Block block, float probability)
	{
		this.block = block;
		this.probability = probability;
	}

	@Override
	public boolean func_215181_a(BlockState state, Random rand)
	{
		// A null state gives false here, unlike Minecraft, which would throw.
		return state != null && state.func_177230_c() == this.block && rand.nextFloat() < this.probability;
	}
}
