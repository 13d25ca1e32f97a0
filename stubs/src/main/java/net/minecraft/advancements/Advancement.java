// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Advancement
{
	@Nullable
	private final AdvancementHolder parent;
	private final Map<String, Object> criteria;
	private final AdvancementRequirements.Strategy requirements;
	// The id the advancement was saved or loaded under; the older API reads it from here.
	private ResourceLocation id;

	public Advancement(ResourceLocation id)
	{
		this(null, new LinkedHashMap<>(), AdvancementRequirements.Strategy.AND);
		this.id = id;
	}

	public ResourceLocation func_192067_g()
	{
		return this.id;
	}

	private Advancement(@Nullable AdvancementHolder parent, Map<String, Object> criteria, AdvancementRequirements.Strategy requirements)
	{
		this.parent = parent;
		this.criteria = criteria;
		this.requirements = requirements;
	}

	public static class Builder
	{
		private AdvancementHolder parent;
		private final Map<String, Object> criteria = new LinkedHashMap<>();
		private AdvancementRequirements.Strategy requirements = AdvancementRequirements.Strategy.AND;

		public static Builder advancement()
		{
			return new Builder();
		}

		public Builder parent(AdvancementHolder parent)
		{
			this.parent = parent;
			return this;
		}

		public Builder display(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden)
		{
			return this;
		}

		public Builder requirements(AdvancementRequirements.Strategy strategy)
		{
			this.requirements = strategy;
			return this;
		}

		public Builder addCriterion(String key, Criterion<?> criterion)
		{
			return this.add(key, criterion);
		}

		public Builder addCriterion(String key, CriterionTriggerInstance criterion)
		{
			return this.add(key, criterion);
		}

		public Builder addCriterion(String key, ICriterionInstance criterion)
		{
			return this.add(key, criterion);
		}

		private Builder add(String key, Object criterion)
		{
			if (this.criteria.containsKey(key))
				throw new IllegalArgumentException("Duplicate criterion " + key);
			this.criteria.put(key, criterion);
			return this;
		}

		public AdvancementHolder save(Consumer<AdvancementHolder> output, String id)
		{
			Advancement advancement = new Advancement(this.parent, this.criteria, this.requirements);
			advancement.id = new ResourceLocation(id);
			AdvancementHolder holder = new AdvancementHolder(advancement.id, advancement);
			output.accept(holder);
			return holder;
		}
	}
}
