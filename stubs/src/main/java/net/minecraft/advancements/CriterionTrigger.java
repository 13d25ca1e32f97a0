// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

public interface CriterionTrigger<T extends CriterionTriggerInstance>
{
	default Criterion<T> createCriterion(T instance)
	{
		return new Criterion<>(this, instance);
	}
}
