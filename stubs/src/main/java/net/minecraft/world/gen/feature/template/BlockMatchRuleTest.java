// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockMatchRuleTest extends RuleTest
{
	private final Block block;

	public BlockMatchRuleTest(Block block)
	{
		this.block = block;
	}

	@Override
	public boolean func_215181_a(BlockState state, Random rand)
	{
		// A null state gives false in this stub, unlike Minecraft, which would throw.
		return state != null && state.func_177230_c() == this.block;
	}
}
