// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public class ImpossibleTrigger implements CriterionTrigger<ImpossibleTrigger.TriggerInstance>
{
	public static class TriggerInstance implements CriterionTriggerInstance
	{
	}
}
