// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Reads members of a JSON object; a missing member gives the default where one is given, and a
 * JsonSyntaxException otherwise.
 */
public class JSONUtils
{
	private static JsonElement member(JsonObject json, String name)
	{
		if (!json.has(name))
			throw new JsonSyntaxException("Missing " + name);
		return json.get(name);
	}

	public static String func_151200_h(JsonObject json, String name)
	{
		JsonElement element = member(json, name);
		if (!element.isJsonPrimitive())
			throw new JsonSyntaxException("Expected " + name + " to be a string");
		return element.getAsString();
	}

	public static String func_151219_a(JsonObject json, String name, String fallback)
	{
		return json.has(name) ? func_151200_h(json, name) : fallback;
	}

	public static int func_151203_m(JsonObject json, String name)
	{
		JsonElement element = member(json, name);
		if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber())
			throw new JsonSyntaxException("Expected " + name + " to be an int");
		return element.getAsInt();
	}

	public static int func_151208_a(JsonObject json, String name, int fallback)
	{
		return json.has(name) ? func_151203_m(json, name) : fallback;
	}

	public static float func_151217_k(JsonObject json, String name)
	{
		JsonElement element = member(json, name);
		if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber())
			throw new JsonSyntaxException("Expected " + name + " to be a float");
		return element.getAsFloat();
	}

	public static float func_151221_a(JsonObject json, String name, float fallback)
	{
		return json.has(name) ? func_151217_k(json, name) : fallback;
	}

	public static boolean func_151209_a(JsonObject json, String name, boolean fallback)
	{
		if (!json.has(name))
			return fallback;
		JsonElement element = json.get(name);
		// A string member such as "true" throws here, while Minecraft takes any JSON primitive and
		// reads it with getAsBoolean.
		if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean())
			throw new JsonSyntaxException("Expected " + name + " to be a boolean");
		return element.getAsBoolean();
	}

	public static JsonObject func_152754_s(JsonObject json, String name)
	{
		JsonElement element = member(json, name);
		if (!element.isJsonObject())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
		return element.getAsJsonObject();
	}

	public static JsonObject func_151218_a(JsonObject json, String name, JsonObject fallback)
	{
		return json.has(name) ? func_152754_s(json, name) : fallback;
	}

	public static JsonArray func_151214_t(JsonObject json, String name)
	{
		JsonElement element = member(json, name);
		if (!element.isJsonArray())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
		return element.getAsJsonArray();
	}

	public static JsonArray func_151213_a(JsonObject json, String name, JsonArray fallback)
	{
		return json.has(name) ? func_151214_t(json, name) : fallback;
	}

	public static <T> T func_193839_a(Gson gson, Reader reader, Class<T> type)
	{
		// Gson's fromJson reads leniently, while Minecraft reads this with leniency turned off, so
		// some malformed JSON that Minecraft rejects passes here.
		return gson.fromJson(reader, type);
	}
}
