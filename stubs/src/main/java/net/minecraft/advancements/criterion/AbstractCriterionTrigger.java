// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;

public abstract class AbstractCriterionTrigger<T extends CriterionInstance> implements ICriterionTrigger<T>
{
	private final Map<PlayerAdvancements, List<ICriterionTrigger.Listener<T>>> listeners = new HashMap<>();

	protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser conditions);

	@Override
	public void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<T> listener)
	{
		this.listeners.computeIfAbsent(playerAdvancements, key -> new ArrayList<>()).add(listener);
	}

	// Each of the player's listeners whose instance passes the test is met.
	protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test)
	{
		PlayerAdvancements advancements = player.func_192039_O();
		for (ICriterionTrigger.Listener<T> listener : new ArrayList<>(this.listeners.getOrDefault(advancements, List.of())))
			if (test.test(listener.func_192158_a()))
				listener.func_192159_a(advancements);
	}
}
