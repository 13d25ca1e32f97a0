/*
 * Defines an advancement trigger keyed by the special_arachnarch_kill location, whose instances
 * hold only a context predicate. m_7214_ builds an Instance from the parsed predicate without
 * reading the JSON. trigger passes a player to m_66234_ with a test that accepts every instance,
 * so the trigger adds no condition beyond that predicate.
 */
package com.zalrovia.blue_skies.triggers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class SpecialArachnarchTrigger extends SimpleCriterionTrigger<SpecialArachnarchTrigger.Instance>
{
	/**
	 * Shared by the trigger and every Instance, so both report the same location.
	 */
	static final ResourceLocation ID = BlueSkies.locate("special_arachnarch_kill");

	@Override
	public ResourceLocation m_7295_()
	{
		return ID;
	}

	@Override
	public SpecialArachnarchTrigger.Instance m_7214_(JsonObject json, ContextAwarePredicate entityPredicate, DeserializationContext conditionsParser)
	{
		// The json argument is never read, so extra fields in the criterion are ignored.
		return new SpecialArachnarchTrigger.Instance(entityPredicate);
	}

	public void trigger(ServerPlayer player)
	{
		m_66234_(player, (instance) -> true);
	}

	public static class Instance extends AbstractCriterionTriggerInstance
	{

		public Instance(ContextAwarePredicate contextPredicate)
		{
			super(SpecialArachnarchTrigger.ID, contextPredicate);
		}

		@Override
		public ResourceLocation m_7294_()
		{
			return ID;
		}

		@Override
		public JsonObject m_7683_(SerializationContext conditions)
		{
			return super.m_7683_(conditions);
		}

		public static SpecialArachnarchTrigger.Instance any()
		{
			return new SpecialArachnarchTrigger.Instance(ContextAwarePredicate.f_285567_);
		}

	}
}
