// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.IForgeRegistryEntry;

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

	public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table)
	{
	}
}
