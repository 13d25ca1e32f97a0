// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Holds only the target dimension, unlike Minecraft's instance, which also holds origin and player
 * conditions.
 */
public class ChangeDimensionTrigger implements CriterionTrigger<ChangeDimensionTrigger.TriggerInstance>
{
	public static final ChangeDimensionTrigger INSTANCE = new ChangeDimensionTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final ResourceKey<Level> to;

		TriggerInstance(ResourceKey<Level> to)
		{
			this.to = to;
		}

		public static Criterion<TriggerInstance> changedDimensionTo(ResourceKey<Level> dimension)
		{
			return INSTANCE.createCriterion(new TriggerInstance(dimension));
		}
	}
}
