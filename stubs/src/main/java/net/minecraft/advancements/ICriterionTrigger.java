// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger<T extends ICriterionInstance>
{
	ResourceLocation func_192163_a();

	default void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<T> listener)
	{
	}

	/**
	 * A player's criterion waiting on this trigger: its instance, and what it grants when met.
	 */
	class Listener<T extends ICriterionInstance>
	{
		private final T criterionInstance;
		private final Advancement advancement;
		private final String criterionName;

		public Listener(T criterionInstance, Advancement advancement, String criterionName)
		{
			this.criterionInstance = criterionInstance;
			this.advancement = advancement;
			this.criterionName = criterionName;
		}

		public T func_192158_a()
		{
			return this.criterionInstance;
		}

		public void func_192159_a(PlayerAdvancements playerAdvancements)
		{
			playerAdvancements.func_192750_a(this.advancement, this.criterionName);
		}
	}
}
