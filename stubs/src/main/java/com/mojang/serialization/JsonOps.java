// Stand-in for Mojang's DataFixerUpper: only what blue_skies calls, plain bodies.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonOps implements DynamicOps<JsonElement>
{
	public static final JsonOps INSTANCE = new JsonOps();

	@Override
	public JsonElement fromJava(Object value)
	{
		// Any map key is written as a string through String.valueOf in this stub, whereas
		// DataFixerUpper's JsonOps gives an error result when a map key is not a string.
		if (value instanceof Map)
		{
			JsonObject object = new JsonObject();
			((Map<?, ?>) value).forEach((k, v) -> object.add(String.valueOf(k), this.fromJava(v)));
			return object;
		}
		if (value instanceof List)
		{
			JsonArray array = new JsonArray();
			((List<?>) value).forEach(v -> array.add(this.fromJava(v)));
			return array;
		}
		if (value instanceof Number)
			return new JsonPrimitive((Number) value);
		if (value instanceof Boolean)
			return new JsonPrimitive((Boolean) value);
		if (value != null)
			return new JsonPrimitive(value.toString());
		return JsonNull.INSTANCE;
	}

	@Override
	public Object toJava(JsonElement value)
	{
		if (value == null || value.isJsonNull())
			return null;
		if (value.isJsonObject())
		{
			Map<String, Object> map = new LinkedHashMap<>();
			value.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), this.toJava(e.getValue())));
			return map;
		}
		if (value.isJsonArray())
		{
			List<Object> list = new ArrayList<>();
			value.getAsJsonArray().forEach(e -> list.add(this.toJava(e)));
			return list;
		}
		JsonPrimitive primitive = value.getAsJsonPrimitive();
		if (primitive.isBoolean())
			return primitive.getAsBoolean();
		if (primitive.isNumber())
			return primitive.getAsNumber();
		return primitive.getAsString();
	}
}
