// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class TagsProvider<T> implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	protected final DataGenerator field_200433_a;
	protected final String modId;
	protected final ExistingFileHelper existingFileHelper;
	protected final Map<ResourceLocation, Builder<T>> field_200434_b = new LinkedHashMap<>();
	private final String folder;

	protected TagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper, String folder)
	{
		this.folder = folder;
		this.field_200433_a = generator;
		this.modId = modId;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void func_200432_c();

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		this.field_200434_b.clear();
		this.func_200432_c();
		// Referenced tags and entries are not checked; Minecraft throws IllegalArgumentException
		// when one of them cannot be found.
		for (Map.Entry<ResourceLocation, Builder<T>> tag : this.field_200434_b.entrySet())
		{
			JsonArray values = new JsonArray();
			for (Object entry : tag.getValue().entries)
				values.add(entry instanceof JsonElement json ? json : new JsonPrimitive(String.valueOf(entry instanceof IForgeRegistryEntry<?> element ? element.getRegistryName() : entry)));
			JsonObject json = new JsonObject();
			json.addProperty("replace", false);
			json.add("values", values);
			try
			{
				IDataProvider.func_218426_a(GSON, cache, json, this.field_200433_a.func_200391_b().resolve("data/" + tag.getKey().func_110624_b() + "/tags/" + this.folder + "/" + tag.getKey().func_110623_a() + ".json"));
			}
			catch (IOException e)
			{
				// A failed write is thrown on here; Minecraft logs it and goes on to the next tag.
				throw new UncheckedIOException(e);
			}
		}
	}

	protected TagsProvider.Builder<T> func_240522_a_(ITag.INamedTag<T> tag)
	{
		return this.field_200434_b.computeIfAbsent(tag.func_230234_a_(), id -> new Builder<>());
	}

	public static class Builder<T>
	{
		final List<Object> entries = new ArrayList<>();

		public Builder<T> func_240532_a_(T element)
		{
			this.entries.add(element);
			return this;
		}

		@SafeVarargs
		public final Builder<T> func_240534_a_(T... elements)
		{
			this.entries.addAll(Arrays.asList(elements));
			return this;
		}

		public Builder<T> func_240531_a_(ITag.INamedTag<T> tag)
		{
			this.entries.add("#" + tag.func_230234_a_());
			return this;
		}

		@SafeVarargs
		public final Builder<T> addTags(ITag.INamedTag<T>... tags)
		{
			for (ITag.INamedTag<T> tag : tags)
				this.func_240531_a_(tag);
			return this;
		}

		public Builder<T> addOptional(ResourceLocation id)
		{
			JsonObject optional = new JsonObject();
			optional.addProperty("id", id.toString());
			optional.addProperty("required", false);
			this.entries.add(optional);
			return this;
		}
	}
}
