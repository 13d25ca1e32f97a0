// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance
{
	private final ResourceLocation criterion;
	private final ContextAwarePredicate player;

	public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player)
	{
		this.criterion = criterion;
		this.player = player;
	}

	public ResourceLocation m_7294_()
	{
		return this.criterion;
	}

	public JsonObject m_7683_(SerializationContext conditions)
	{
		return new JsonObject();
	}
}
