// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.block.Block;

/**
 * Holds only the block; Minecraft's also holds state and player conditions.
 */
public class EnterBlockTrigger implements CriterionTrigger<EnterBlockTrigger.TriggerInstance>
{
	public static final EnterBlockTrigger INSTANCE = new EnterBlockTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final Block block;

		TriggerInstance(Block block)
		{
			this.block = block;
		}

		public static Criterion<TriggerInstance> entersBlock(Block block)
		{
			return INSTANCE.createCriterion(new TriggerInstance(block));
		}
	}
}
