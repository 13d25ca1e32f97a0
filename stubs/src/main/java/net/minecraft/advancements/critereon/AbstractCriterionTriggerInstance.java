// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Serializing gives an empty object here; Minecraft's writes the player condition.
 */
public abstract class AbstractCriterionTriggerInstance extends net.minecraft.advancements.criterion.CriterionInstance implements CriterionTriggerInstance
{
	public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player)
	{
		super(criterion, player);
	}

	public ResourceLocation m_7294_()
	{
		return (ResourceLocation) this.func_192244_a();
	}

	public JsonObject m_7683_(SerializationContext conditions)
	{
		return new JsonObject();
	}
}
