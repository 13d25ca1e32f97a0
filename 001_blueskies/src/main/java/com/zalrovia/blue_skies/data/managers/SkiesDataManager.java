/*
 * Base for the mod's JSON data reloaders. On each reload it reads every file under
 * blue_skies/<name> and turns each into a key and value through the subclass's parseJson. The
 * pairs are collected through registerData into a fresh map, which then replaces data. Subclasses
 * choose the key and value types and may override registerData to merge duplicates. hasOverrides
 * switches from the single JSON per id handed in by the reload to reading every pack's copy. The
 * static parse helpers resolve registry ids found in JSON and throw
 * RegistryObjectNotFoundException for unknown ones; apply logs these only when the config allows.
 */
package com.zalrovia.blue_skies.data.managers;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.BlueSkiesConfig;
import com.mojang.datafixers.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.apache.logging.log4j.Logger;

public abstract class SkiesDataManager<K, V> extends JsonReloadListener
{
	protected static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
	public static final Logger LOGGER = BlueSkies.makeLogger(SkiesDataManager.class);

	protected final String name;
	protected Map<K, V> data = Maps.newHashMap();
	/**
	 * Set by subclasses in their constructor, before any reload, so that apply reads every pack's
	 * copy of each file.
	 */
	protected boolean hasOverrides = false;

	public SkiesDataManager(String name)
	{
		super(GSON, "blue_skies/" + name);

		this.name = name;
	}

	protected void apply(Map<ResourceLocation, JsonElement> jsonMap, IResourceManager resourceManager, IProfiler profiler)
	{
		// Entries go into a new map, so a failing file only drops itself and never leaves the old
		// data half changed.
		Map<K, V> newDataMap = Maps.newHashMap();
		Set<Map.Entry<ResourceLocation, JsonElement>> dataSet = new HashSet<>();

		if (hasOverrides)
		{
			// Read every resource under each id instead of only the top one, so all packs get registered
			Set<Map.Entry<ResourceLocation, JsonElement>> newData = new HashSet<>();

			String folder = "blue_skies/" + this.name;

			resourceManager.func_199003_a(folder, (fileName) -> fileName.endsWith(".json")).forEach((fileName) ->
			{
				try
				{
					for (IResource iResource : resourceManager.func_199004_b(fileName))
					{
						// Turns the file path back into an id relative to the folder. With folder
						// 'blue_skies/x' and path 'blue_skies/x/a/b.json', the substring runs from
						// after 'blue_skies/x/' to before '.json', giving 'a/b' in the same
						// namespace.
						ResourceLocation location = new ResourceLocation(fileName.func_110624_b(), fileName.func_110623_a().substring(folder.length() + 1, fileName.func_110623_a().length() - ".json".length()));

						try (IResource resource = iResource;
								InputStream inputStream = resource.func_199027_b();
								Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)))
						{
							JsonObject jsonObj = JSONUtils.func_193839_a(GSON, reader, JsonObject.class);
							if (jsonObj != null)
								newData.add(new AbstractMap.SimpleEntry<>(location, jsonObj));
						}
						catch (Exception e1)
						{
							// One unreadable or malformed copy is logged and skipped; the other
							// copies of the same id still load.
							LOGGER.error("Failed to load {}", location.toString());
						}
					}
				}
				catch (IOException e1)
				{
					LOGGER.error("Couldn't read {}", this.name, e1);
				}
			});

			dataSet = newData;
		}
		else
			dataSet = jsonMap.entrySet();

		for (Map.Entry<ResourceLocation, JsonElement> entry : dataSet)
		{
			ResourceLocation name = entry.getKey();

			try
			{
				// Each entry is parsed on its own. A missing registry object is logged only if the
				// config asks for it, any other exception is logged with the file id, and the loop
				// goes on.
				Pair<K, V> parsedData = this.parseJson(entry.getValue().getAsJsonObject(), name);
				this.registerData(newDataMap, parsedData.getFirst(), parsedData.getSecond());
			}
			catch (RegistryObjectNotFoundException e)
			{
				if (BlueSkiesConfig.COMMON.shouldLogMissingRegistryObjectForDatapack())
					LOGGER.error(e);
			}
			catch (Exception e)
			{
				LOGGER.error("Parsing error loading {}: {}", this.name, name, e);
			}
		}

		// The whole map is swapped in at once, after all files are handled.
		this.data = newDataMap;
		LOGGER.info("Loaded {} {}", newDataMap.size(), this.name);
	}

	protected abstract Pair<K, V> parseJson(JsonObject json, ResourceLocation name) throws RegistryObjectNotFoundException;

	protected void registerData(Map<K, V> activeData, K key, V value)
	{
		activeData.put(key, value);
	}

	public Map<K, V> getData()
	{
		return this.data;
	}

	public V getValue(K key)
	{
		return this.data.get(key);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public static <R extends IForgeRegistryEntry<R>> R parseRegistry(JsonObject json, String key, IForgeRegistry<R> registry, @Nullable R defaultVal) throws RegistryObjectNotFoundException
	{
		// A missing key returns defaultVal, which may be null; an id that is present but absent
		// from the registry always throws.
		String val = JSONUtils.func_151219_a(json, key, null);
		if (val == null)
			return defaultVal;

		if (registry.containsKey(new ResourceLocation(val)))
			return (R) registry.getValue(new ResourceLocation(val));
		else
			throw new RegistryObjectNotFoundException(String.format("The %s does not exist in the %s registry", val, registry.getRegistryName()));
	}

	public static <R extends IForgeRegistryEntry<R>> R parseRegistry(JsonObject json, String key, IForgeRegistry<R> registry) throws RegistryObjectNotFoundException
	{
		// Without a default, an absent key is an error as well, so this overload makes the field
		// required.
		if (json.has(key))
			return parseRegistry(json, key, registry, null);
		else
			throw new RegistryObjectNotFoundException(String.format("No value was stored under %s in the %s registry", key, registry.getRegistryName()));
	}

	public static Item parseItem(JsonObject json, String key) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.ITEMS);
	}

	public static Item parseItem(JsonObject json, String key, Item defaultVal) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.ITEMS, defaultVal);
	}

	public static Block parseBlock(JsonObject json, String key) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.BLOCKS);
	}

	public static Block parseBlock(JsonObject json, String key, Block defaultVal) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.BLOCKS, defaultVal);
	}

	public static EntityType<?> parseEntity(JsonObject json, String key) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.ENTITIES);
	}

	public static EntityType<?> parseEntity(JsonObject json, String key, EntityType<?> defaultVal) throws RegistryObjectNotFoundException
	{
		return parseRegistry(json, key, ForgeRegistries.ENTITIES, defaultVal);
	}

	@SuppressWarnings("unchecked")
	protected void func_212853_a_(Object o, IResourceManager manager, IProfiler profiler)
	{
		// Passes the prepared object, cast to the id-to-JSON map, into apply.
		this.apply((Map<ResourceLocation, JsonElement>) o, manager, profiler);
	}

	public static class RegistryObjectNotFoundException extends Exception
	{
		private static final long serialVersionUID = -3662308733522131159L;
		/**
		 * Kept here and returned by getMessage, since the constructor passes nothing to Exception.
		 */
		private final String msg;

		public RegistryObjectNotFoundException(String msg)
		{
			this.msg = msg;
		}

		@Override
		public String getMessage()
		{
			return this.msg;
		}
	}
}
