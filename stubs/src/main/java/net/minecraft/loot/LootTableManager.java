// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.criterion.EnchantmentPredicate;
import net.minecraft.advancements.criterion.EntityFlagsPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.loot.conditions.BlockStateProperty;
import net.minecraft.loot.conditions.EntityHasProperty;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.conditions.KilledByPlayer;
import net.minecraft.loot.conditions.MatchTool;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.loot.conditions.SurvivesExplosion;
import net.minecraft.loot.conditions.TableBonus;
import net.minecraft.loot.functions.ApplyBonus;
import net.minecraft.loot.functions.CopyBlockState;
import net.minecraft.loot.functions.CopyName;
import net.minecraft.loot.functions.CopyNbt;
import net.minecraft.loot.functions.EnchantRandomly;
import net.minecraft.loot.functions.EnchantWithLevels;
import net.minecraft.loot.functions.ExplosionDecay;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.loot.functions.LootingEnchantBonus;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.loot.functions.SetDamage;
import net.minecraft.loot.functions.SetNBT;
import net.minecraft.loot.functions.Smelt;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.state.Property;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps loot tables by id and turns tables to and from JSON. Unlike Minecraft, whose manager loads
 * its tables from data packs on reload, nothing here puts anything into the map, so every id gives
 * the empty table. The JSON is also this stub's own layout rather than Minecraft's loot table
 * format.
 */
public class LootTableManager
{
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	public LootTable func_186521_a(ResourceLocation id)
	{
		return this.tables.getOrDefault(id, LootTable.field_186464_a);
	}

	/**
	 * A table as JSON. A function whose type has a serializer is written by it; every other part
	 * of the stand-in's tables (pools, entries, ranges, vanilla functions and conditions) is
	 * written as its kind and its own fields.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static JsonElement func_215301_a(Object value)
	{
		// Minecraft's version takes only a LootTable and serializes it with its loot Gson, whereas
		// this one accepts any value and walks it by reflection.
		if (value == null)
			return JsonNull.INSTANCE;
		if (value instanceof Number || value instanceof Boolean || value instanceof String || value instanceof Enum<?> || value instanceof ResourceLocation)
			return value instanceof Number number ? new JsonPrimitive(number) : value instanceof Boolean bool ? new JsonPrimitive(bool) : new JsonPrimitive(value.toString());
		if (value instanceof IForgeRegistryEntry<?> entry)
			return new JsonPrimitive(String.valueOf(entry.getRegistryName()));
		if (value instanceof ITag.INamedTag<?> tag)
			return new JsonPrimitive("#" + tag.func_230234_a_());
		JsonArray array = new JsonArray();
		if (value.getClass().isArray())
		{
			for (int i = 0; i < Array.getLength(value); ++i)
				array.add(func_215301_a(Array.get(value, i)));
			return array;
		}
		if (value instanceof Collection<?> elements)
		{
			for (Object element : elements)
				array.add(func_215301_a(element));
			return array;
		}
		JsonObject json = new JsonObject();
		if (value instanceof Map<?, ?> map)
		{
			map.forEach((key, element) -> json.add(String.valueOf(key), func_215301_a(element)));
			return json;
		}
		if (value instanceof ILootFunction function && function.func_230425_b_() != null)
		{
			// The serializer gets null as its context here, where Minecraft's Gson passes its own
			// serialization context.
			json.addProperty("function", String.valueOf(Registry.field_239694_aZ_.func_177774_c(function.func_230425_b_())));
			((ILootSerializer) function.func_230425_b_().func_237408_a_()).func_230424_a_(json, function, null);
			return json;
		}
		if (!value.getClass().isHidden())
			json.addProperty("type", value.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT));
		for (Class<?> type = value.getClass(); type != Object.class; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (!Modifier.isStatic(field.getModifiers()) && field.trySetAccessible())
				{
					try
					{
						json.add(field.getName(), func_215301_a(field.get(value)));
					}
					catch (IllegalAccessException e)
					{
						throw new IllegalStateException(e);
					}
				}
		return json;
	}

	/**
	 * A table as func_215301_a writes it, read back into the same objects: each pool, entry,
	 * condition, function and range through its class's own factory, every item, block, tag and
	 * enchantment by its name through the registries. A function of a registered type is read by
	 * its serializer; any kind not read here fails the read with its name.
	 */
	public static LootTable read(JsonObject json)
	{
		LootTable.Builder table = LootTable.func_216119_b();
		for (JsonElement pool : array(json, "pools"))
			table.func_216040_a(pool(pool.getAsJsonObject()));
		for (JsonElement function : array(json, "functions"))
			table.func_212841_b_(function(function.getAsJsonObject()));
		return table.func_216038_b();
	}

	private static JsonArray array(JsonObject json, String name)
	{
		return json.has(name) && json.get(name).isJsonArray() ? json.getAsJsonArray(name) : new JsonArray();
	}

	private static String type(JsonObject json)
	{
		return json.get("type").getAsString();
	}

	private static LootPool.Builder pool(JsonObject json)
	{
		LootPool.Builder pool = LootPool.func_216096_a().func_216046_a(range(json.getAsJsonObject("rolls")));
		for (JsonElement entry : array(json, "entries"))
			pool.func_216045_a(entry(entry.getAsJsonObject()));
		for (JsonElement condition : array(json, "conditions"))
			pool.func_212840_b_(condition(condition.getAsJsonObject()));
		for (JsonElement function : array(json, "functions"))
			pool.func_212841_b_(function(function.getAsJsonObject()));
		return pool;
	}

	private static IRandomRange range(JsonObject json)
	{
		return switch (type(json))
		{
			case "constant_range" -> ConstantRange.func_215835_a(json.get("value").getAsInt());
			case "random_value_range" -> RandomValueRange.func_215837_a(json.get("min").getAsFloat(), json.get("max").getAsFloat());
			default -> throw new IllegalStateException("Unknown range " + type(json));
		};
	}

	private static StandaloneLootEntry.Builder<?> entry(JsonObject json)
	{
		StandaloneLootEntry.Builder<?> entry = switch (type(json))
		{
			case "item_loot_entry" -> ItemLootEntry.func_216168_a(named(ForgeRegistries.ITEMS, json.get("item")));
			case "tag_loot_entry" -> TagLootEntry.func_216176_b(ItemTags.createOptional(new ResourceLocation(json.get("tag").getAsString().substring(1))));
			case "table_loot_entry" -> TableLootEntry.func_216171_a(new ResourceLocation(json.get("table").getAsString()));
			default -> throw new IllegalStateException("Unknown loot entry " + type(json));
		};
		// Weight and quality are read under the field names that func_215301_a writes, where
		// Minecraft's entry JSON uses "weight" and "quality".
		entry.func_216086_a(json.get("field_216158_e").getAsInt());
		entry.field_216090_b = json.get("field_216159_f").getAsInt();
		for (JsonElement condition : array(json, "field_216144_d"))
			entry.func_212840_b_(condition(condition.getAsJsonObject()));
		for (JsonElement function : array(json, "field_216160_g"))
			entry.func_212841_b_(function(function.getAsJsonObject()));
		return entry;
	}

	private static <V> V named(IForgeRegistry<V> registry, JsonElement name)
	{
		V value = registry.getValue(new ResourceLocation(name.getAsString()));
		if (value == null)
			throw new IllegalStateException("No " + registry.getRegistryName() + " " + name.getAsString());
		return value;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ILootCondition.IBuilder condition(JsonObject json)
	{
		return switch (type(json))
		{
			case "random_chance" -> RandomChance.func_216004_a(json.get("chance").getAsFloat());
			case "inverted" -> condition(json.getAsJsonObject("term")).func_216298_a();
			case "alternative" -> condition(json.getAsJsonObject("first")).func_216297_a(condition(json.getAsJsonObject("second")));
			case "survives_explosion" -> SurvivesExplosion.func_215968_b();
			case "killed_by_player" -> KilledByPlayer.func_215994_b();
			case "match_tool" -> MatchTool.func_216012_a(itemPredicate(json.getAsJsonObject("predicate")));
			case "table_bonus" ->
			{
				JsonArray written = json.getAsJsonArray("chances");
				float[] chances = new float[written.size()];
				for (int i = 0; i < chances.length; ++i)
					chances[i] = written.get(i).getAsFloat();
				yield TableBonus.func_215955_a(named(ForgeRegistries.ENCHANTMENTS, json.get("enchantment")), chances);
			}
			case "block_state_property" ->
			{
				Block block = named(ForgeRegistries.BLOCKS, json.get("block"));
				BlockStateProperty.Builder condition = BlockStateProperty.func_215985_a(block);
				if (json.has("properties") && json.get("properties").isJsonObject())
				{
					StatePropertiesPredicate.Builder properties = StatePropertiesPredicate.Builder.func_227191_a_();
					for (Map.Entry<String, JsonElement> matcher : json.getAsJsonObject("properties").getAsJsonObject("matchers").entrySet())
					{
						Property property = block.func_176194_O().func_185920_a(matcher.getKey());
						properties.func_227193_a_(property, (Comparable) property.func_185929_b(matcher.getValue().getAsString()).orElseThrow());
					}
					condition.func_227567_a_(properties);
				}
				yield condition;
			}
			case "entity_has_property" ->
			{
				EntityPredicate.Builder predicate = EntityPredicate.Builder.func_203996_a();
				JsonObject written = json.getAsJsonObject("predicate");
				if (written.has("flags") && written.get("flags").isJsonObject())
				{
					JsonObject flags = written.getAsJsonObject("flags");
					if (flags.has("is_on_fire"))
						predicate.flags(EntityFlagsPredicate.onFire(flags.get("is_on_fire").getAsBoolean()));
				}
				yield EntityHasProperty.func_215999_a(LootContext.EntityTarget.valueOf(json.get("target").getAsString()), predicate);
			}
			default -> throw new IllegalStateException("Unknown loot condition " + type(json));
		};
	}

	private static ItemPredicate.Builder itemPredicate(JsonObject json)
	{
		ItemPredicate.Builder predicate = ItemPredicate.Builder.func_200309_a();
		if (json.has("items"))
		{
			List<IItemProvider> items = new ArrayList<>();
			for (JsonElement item : json.getAsJsonArray("items"))
				items.add(named(ForgeRegistries.ITEMS, item));
			predicate.func_200308_a(items.toArray(new IItemProvider[0]));
		}
		if (json.has("tag"))
			predicate.func_200307_a(ItemTags.createOptional(new ResourceLocation(json.get("tag").getAsString().replaceFirst("^#", ""))));
		for (JsonElement element : array(json, "enchantments"))
		{
			JsonObject enchantment = element.getAsJsonObject();
			JsonObject levels = enchantment.has("levels") && enchantment.get("levels").isJsonObject() ? enchantment.getAsJsonObject("levels") : null;
			predicate.func_218003_a(new EnchantmentPredicate(named(ForgeRegistries.ENCHANTMENTS, enchantment.get("enchantment")), levels == null || !levels.has("field_211348_a") ? null : MinMaxBounds.IntBound.func_211340_b(levels.get("field_211348_a").getAsInt())));
		}
		return predicate;
	}

	@SuppressWarnings({ "rawtypes" })
	private static LootFunction.IBuilder function(JsonObject json)
	{
		if (json.has("function"))
		{
			LootFunctionType type = Registry.field_239694_aZ_.func_82594_a(new ResourceLocation(json.get("function").getAsString()));
			if (type == null)
				throw new IllegalStateException("Unknown loot function " + json.get("function").getAsString());
			ILootFunction function = type.func_237408_a_().func_230423_a_(json, null);
			return () -> function;
		}
		LootFunction.Builder<?> function = switch (type(json))
		{
			case "set_count" -> SetCount.func_215932_a(range(json.getAsJsonObject("count")));
			case "explosion_decay" -> ExplosionDecay.func_215863_b();
			case "smelt" -> Smelt.func_215953_b();
			case "looting_enchant_bonus" -> LootingEnchantBonus.func_215915_a((RandomValueRange) range(json.getAsJsonObject("count")));
			case "set_damage" -> SetDamage.func_215931_a((RandomValueRange) range(json.getAsJsonObject("damage")));
			case "enchant_with_levels" -> EnchantWithLevels.func_215895_a(range(json.getAsJsonObject("levels")));
			case "set_nbt" -> SetNBT.func_215952_a(compound(json.getAsJsonObject("tag")));
			case "apply_bonus" ->
			{
				Enchantment enchantment = named(ForgeRegistries.ENCHANTMENTS, json.get("enchantment"));
				JsonObject parameters = json.getAsJsonObject("parameters");
				yield parameters.has("multiplier") ? ApplyBonus.func_215865_a(enchantment, parameters.get("multiplier").getAsInt()) : parameters.has("probability") ? ApplyBonus.func_215870_a(enchantment, parameters.get("probability").getAsFloat(), parameters.get("extra").getAsInt()) : ApplyBonus.func_215871_b(enchantment);
			}
			case "enchant_randomly" ->
			{
				EnchantRandomly.Builder enchant = new EnchantRandomly.Builder();
				for (JsonElement enchantment : array(json, "enchantments"))
					enchant.func_237424_a_(named(ForgeRegistries.ENCHANTMENTS, enchantment));
				yield enchant;
			}
			case "copy_block_state" ->
			{
				Block block = named(ForgeRegistries.BLOCKS, json.get("block"));
				CopyBlockState.Builder copy = CopyBlockState.func_227545_a_(block);
				for (JsonElement property : array(json, "properties"))
					copy.func_227552_a_(block.func_176194_O().func_185920_a(property.getAsJsonObject().get("name").getAsString()));
				yield copy;
			}
			case "copy_name" -> CopyName.builder(CopyName.Source.valueOf(json.get("source").getAsString()));
			case "copy_nbt" ->
			{
				CopyNbt.Builder copy = CopyNbt.func_215881_a(CopyNbt.Source.valueOf(json.get("source").getAsString()));
				json.getAsJsonObject("operations").entrySet().forEach(operation -> copy.func_216056_a(operation.getKey(), operation.getValue().getAsString()));
				yield copy;
			}
			default -> throw new IllegalStateException("Unknown loot function " + type(json));
		};
		for (JsonElement condition : array(json, "field_186555_b"))
			function.func_212840_b_(condition(condition.getAsJsonObject()));
		return function;
	}

	// A compound as written: its "tags", each a text, a number, a truth or another compound.
	private static CompoundNBT compound(JsonObject json)
	{
		// Reads a compound written as an object of "tags", where Minecraft's set_nbt JSON holds
		// the tag as one SNBT text.
		CompoundNBT tag = new CompoundTag();
		json.getAsJsonObject("tags").entrySet().forEach(entry ->
		{
			JsonElement value = entry.getValue();
			if (value.isJsonObject())
				tag.func_218657_a(entry.getKey(), compound(value.getAsJsonObject()));
			else if (value.getAsJsonPrimitive().isBoolean())
				tag.func_74757_a(entry.getKey(), value.getAsBoolean());
			else if (value.getAsJsonPrimitive().isNumber())
			{
				if (value.getAsString().contains("."))
					tag.func_74780_a(entry.getKey(), value.getAsDouble());
				else
					tag.func_74768_a(entry.getKey(), value.getAsInt());
			}
			else
				tag.func_74778_a(entry.getKey(), value.getAsString());
		});
		return tag;
	}

	/**
	 * Empty in this stub, so nothing is checked or reported, unlike Minecraft, which validates the
	 * table and reports its problems to the tracker.
	 */
	public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table)
	{
	}
}
