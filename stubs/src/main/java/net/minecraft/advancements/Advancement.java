// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.loot.LootTableManager;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Advancement
{
	@Nullable
	private final AdvancementHolder parent;
	private final Map<String, Object> criteria;
	private final AdvancementRequirements.Strategy requirements;
	private JsonObject display;
	// The id the advancement was saved or loaded under; the older API reads it from here.
	private ResourceLocation id;
	// A loaded advancement's requirements: each list needs one of its criteria; null for one made by id alone.
	@Nullable
	private String[][] requirementLists;

	public Advancement(ResourceLocation id)
	{
		this(null, new LinkedHashMap<>(), AdvancementRequirements.Strategy.AND);
		this.id = id;
	}

	/** An advancement read from the data: its criteria by name (each its trigger's instance, null where the trigger is not held) and its requirements. */
	Advancement(ResourceLocation id, Map<String, Object> criteria, String[][] requirements)
	{
		this(null, criteria, AdvancementRequirements.Strategy.AND);
		this.id = id;
		this.requirementLists = requirements;
	}

	Map<String, Object> criteria()
	{
		return this.criteria;
	}

	@Nullable
	String[][] requirementLists()
	{
		return this.requirementLists;
	}

	public ResourceLocation func_192067_g()
	{
		return this.id;
	}

	/** The advancement file: its parent, display, criteria (each written by its own instance) and requirements. */
	public JsonObject serializeToJson()
	{
		JsonObject json = new JsonObject();
		if (this.parent != null)
			json.addProperty("parent", this.parent.id().toString());
		if (this.display != null)
			json.add("display", this.display);
		JsonObject criteria = new JsonObject();
		JsonArray requirements = new JsonArray();
		this.criteria.forEach((key, criterion) ->
		{
			Object instance = criterion instanceof Criterion<?> c ? c.triggerInstance() : criterion;
			JsonObject entry = new JsonObject();
			if (instance instanceof AbstractCriterionTriggerInstance later)
			{
				entry.addProperty("trigger", later.m_7294_().toString());
				entry.add("conditions", later.m_7683_(new SerializationContext()));
			}
			else if (instance instanceof ICriterionInstance older)
			{
				entry.addProperty("trigger", older.func_192244_a().toString());
				entry.add("conditions", older.func_230240_a_(new ConditionArraySerializer()));
			}
			else
			{
				// This stub builds the trigger id from the instance's enclosing class name under
				// the minecraft namespace, so PlacedBlockTrigger gives minecraft:placed_block;
				// Minecraft writes the trigger's registered id.
				entry.addProperty("trigger", "minecraft:" + instance.getClass().getEnclosingClass().getSimpleName().replace("Trigger", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT));
				// What the instance was given, in the generic form the loot tables use (kind and fields).
				entry.add("conditions", LootTableManager.func_215301_a(instance));
			}
			criteria.add(key, entry);
			// Requirements follow the strategy only, never requirementLists, unlike Minecraft,
			// which writes the advancement's stored requirements: criteria a and b give [[a],[b]]
			// under AND and [[a,b]] under OR.
			if (this.requirements == AdvancementRequirements.Strategy.AND || requirements.isEmpty())
				requirements.add(new JsonArray());
			requirements.get(requirements.size() - 1).getAsJsonArray().add(key);
		});
		json.add("criteria", criteria);
		json.add("requirements", requirements);
		return json;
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
		private JsonObject display;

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
			this.display = new JsonObject();
			JsonObject item = new JsonObject();
			// This stub writes the text null for an icon whose item is not an IForgeRegistryEntry;
			// Minecraft writes the item's registry id.
			item.addProperty("item", String.valueOf(icon.asItem() instanceof IForgeRegistryEntry<?> entry ? entry.getRegistryName() : null));
			this.display.add("icon", item);
			this.display.add("title", JsonParser.parseString(Component.Serializer.toJson(title)));
			this.display.add("description", JsonParser.parseString(Component.Serializer.toJson(description)));
			if (background != null)
				this.display.addProperty("background", background.toString());
			this.display.addProperty("frame", type.name().toLowerCase(java.util.Locale.ROOT));
			this.display.addProperty("show_toast", showToast);
			this.display.addProperty("announce_to_chat", announceChat);
			this.display.addProperty("hidden", hidden);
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
			advancement.display = this.display;
			AdvancementHolder holder = new AdvancementHolder(advancement.id, advancement);
			output.accept(holder);
			return holder;
		}
	}
}
