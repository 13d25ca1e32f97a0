// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * The later name of the 1.16 trigger: it keeps the players' listeners and meets those that pass.
 */
public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> extends AbstractCriterionTrigger<T> implements CriterionTrigger<T>
{
	public abstract ResourceLocation m_7295_();

	protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

	@Override
	public ResourceLocation func_192163_a()
	{
		return this.m_7295_();
	}

	@Override
	protected T func_230241_b_(JsonObject json, net.minecraft.advancements.criterion.EntityPredicate.AndPredicate player, net.minecraft.loot.ConditionArrayParser conditions)
	{
		return this.m_7214_(json, (ContextAwarePredicate) player, (DeserializationContext) conditions);
	}

	protected void m_66234_(ServerPlayer player, Predicate<T> test)
	{
		this.func_235959_a_(player, test);
	}
}
