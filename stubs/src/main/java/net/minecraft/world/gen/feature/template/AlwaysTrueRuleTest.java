// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public class AlwaysTrueRuleTest extends RuleTest
{
	public static final AlwaysTrueRuleTest field_215190_a = new AlwaysTrueRuleTest();

	@Override
	public boolean func_215181_a(BlockState state, Random rand)
	{
		return true;
	}
}
