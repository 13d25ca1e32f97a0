// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Serializing gives an empty object; Minecraft's writes the player condition.
 */
public abstract class CriterionInstance implements ICriterionInstance
{
	private final ResourceLocation criterion;
	private final EntityPredicate.AndPredicate playerCondition;

	public CriterionInstance(ResourceLocation criterion, EntityPredicate.AndPredicate playerCondition)
	{
		this.criterion = criterion;
		this.playerCondition = playerCondition;
	}

	@Override
	public ResourceLocation func_192244_a()
	{
		return this.criterion;
	}

	@Override
	public JsonObject func_230240_a_(ConditionArraySerializer conditions)
	{
		return new JsonObject();
	}
}
