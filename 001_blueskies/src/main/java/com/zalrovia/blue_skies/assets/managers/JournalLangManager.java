/*
 * Loads journal translations from "journal_lang" JSON files, one string map per language, and
 * serves lookups for the client's selected language. parseJson turns each file into a
 * language-to-map pair, registerData merges pairs that share a language, and getTranslation reads
 * the merged result with fallbacks.
 */
package com.zalrovia.blue_skies.assets.managers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class JournalLangManager extends SkiesDataManager<String, Map<String, String>>
{
	public JournalLangManager()
	{
		super("journal_lang");
		this.hasOverrides = true;
	}

	/**
	 * The first map seen for a language is stored as-is, and later files only add missing keys:
	 * existing {"a":"x"} plus {"a":"y","b":"z"} becomes {"a":"x","b":"z"}.
	 */
	@Override
	protected void registerData(Map<String, Map<String, String>> activeData, String key, Map<String, String> value)
	{
		// merges custom mods lang files and BS's lang
		if (activeData.containsKey(key))
			value.entrySet().forEach(e -> activeData.get(key).putIfAbsent(e.getKey(), e.getValue()));
		else
			activeData.put(key, value);
	}

	@Override
	protected Pair<String, Map<String, String>> parseJson(JsonObject json, ResourceLocation name) throws SkiesDataManager.RegistryObjectNotFoundException
	{
		// The file's resource path becomes the language code, so a file named en_us yields the key
		// "en_us".
		String lang = name.func_110623_a();
		Map<String, String> map = new HashMap<>();

		JsonObject obj = json.getAsJsonObject();

		obj.entrySet().forEach(e -> map.put(e.getKey(), ((JsonElement) e.getValue()).getAsString()));

		return Pair.of(lang, map);
	}

	@Override
	@Deprecated
	public Map<String, String> getValue(String langKey)
	{
		// An unknown language falls back to the "en_us" map, and to an empty map if that is absent
		// too.
		return this.data.getOrDefault(langKey, this.data.getOrDefault("en_us", new HashMap<>()));
	}

	public StringTextComponent getTranslation(String key)
	{
		// A key missing from the chosen map is returned unchanged as the displayed text.
		return new StringTextComponent(this.getValue(Minecraft.func_71410_x().field_71474_y.field_74363_ab).getOrDefault(key, key));
	}
}
