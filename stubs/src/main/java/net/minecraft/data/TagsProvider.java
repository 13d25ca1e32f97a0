// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements IDataProvider
{
	protected final DataGenerator field_200433_a;
	protected final String modId;
	protected final ExistingFileHelper existingFileHelper;
	protected final Map<ResourceLocation, Builder<T>> field_200434_b = new LinkedHashMap<>();

	protected TagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper)
	{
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
			this.entries.add(tag.func_230234_a_());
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
			this.entries.add(id);
			return this;
		}
	}
}
