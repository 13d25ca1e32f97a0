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

	/** A criterion's conditions read into this trigger's instance by its own deserializer, for any player. */
	public T deserialize(JsonObject conditions)
	{
		return this.func_230241_b_(conditions, net.minecraft.advancements.critereon.ContextAwarePredicate.f_285567_, new net.minecraft.advancements.critereon.DeserializationContext());
	}

	@Override
	public void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<T> listener)
	{
		this.listeners.computeIfAbsent(playerAdvancements, key -> new ArrayList<>()).add(listener);
	}

	// Each of the player's listeners whose instance passes the test is met; the player's advancements listen to its server's from the first trigger it meets.
	protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test)
	{
		PlayerAdvancements advancements = player.func_192039_O();
		advancements.listen(player.func_184102_h());
		for (ICriterionTrigger.Listener<T> listener : new ArrayList<>(this.listeners.getOrDefault(advancements, List.of())))
			if (test.test(listener.func_192158_a()))
				listener.func_192159_a(advancements);
	}
}
