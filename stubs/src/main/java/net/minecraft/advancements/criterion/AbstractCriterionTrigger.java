// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;

public abstract class AbstractCriterionTrigger<T extends CriterionInstance> implements ICriterionTrigger<T>
{
	private final List<T> instances = new ArrayList<>();

	protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser conditions);

	protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test)
	{
		for (T instance : this.instances)
			test.test(instance);
	}
}
