/*
 * Registers the mod's three advancement triggers with CriteriaTriggers from static field
 * initializers, so they are registered when this class is first loaded.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.triggers.SpecialArachnarchTrigger;
import com.zalrovia.blue_skies.triggers.SpecialCrusherTrigger;
import com.zalrovia.blue_skies.triggers.UsedAlchemyTableTrigger;
import com.zalrovia.blue_skies.triggers.UsedFoodPrepTrigger;
import com.zalrovia.blue_skies.triggers.UsedToolboxTrigger;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.ICriterionTrigger;

public class SkiesTriggers
{
	/**
	 * Empty on purpose: calling it loads the class, which runs the registrations below.
	 */
	public static void init()
	{
	}

	public static final UsedAlchemyTableTrigger USED_ALCHEMY_TABLE = register(new UsedAlchemyTableTrigger());

	public static final UsedToolboxTrigger USED_TOOL_BOX = register(new UsedToolboxTrigger());

	public static final UsedFoodPrepTrigger USED_FOOD_PREP = register(new UsedFoodPrepTrigger());

	/**
	 * The two boss feats, written against the later trigger classes, so they are registered the
	 * later way.
	 */
	public static final SpecialCrusherTrigger SPECIAL_CRUSHER_KILL = CriteriaTriggers.m_10595_(new SpecialCrusherTrigger());
	public static final SpecialArachnarchTrigger SPECIAL_ARACHNARCH_KILL = CriteriaTriggers.m_10595_(new SpecialArachnarchTrigger());

	/**
	 * Generic in T, so each field keeps its concrete trigger type from whatever func_192118_a
	 * returns.
	 */
	public static <T extends ICriterionTrigger<?>> T register(T criterion)
	{
		return CriteriaTriggers.func_192118_a(criterion);
	}
}
