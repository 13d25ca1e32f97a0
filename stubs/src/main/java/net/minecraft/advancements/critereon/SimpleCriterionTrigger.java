// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T>
{
	private final List<T> instances = new ArrayList<>();

	public abstract ResourceLocation m_7295_();

	protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

	protected void m_66234_(ServerPlayer player, Predicate<T> test)
	{
		for (T instance : this.instances)
			test.test(instance);
	}
}
