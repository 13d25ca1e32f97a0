// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * The named tags of one kind of entry: each is the tag of its name that the data loads.
 */
public class TagRegistry<T>
{
	private final ITagCollection<T> collection;

	public TagRegistry(ITagCollection<T> collection)
	{
		this.collection = collection;
	}

	public ITag.INamedTag<T> func_232937_a_(String name)
	{
		return (ITag.INamedTag<T>) this.collection.func_199910_a(new ResourceLocation(name));
	}

	/**
	 * A tag known by name; its entries are those the data packs put in.
	 */
	public static class NamedTag<T> implements ITag.INamedTag<T>
	{
		private final ResourceLocation name;
		private final List<T> contents = new ArrayList<>();

		public NamedTag(ResourceLocation name)
		{
			this.name = name;
		}

		@Override
		public ResourceLocation func_230234_a_()
		{
			return this.name;
		}

		@Override
		public List<T> func_230236_b_()
		{
			return this.contents;
		}

		@Override
		public String toString()
		{
			return "NamedTag[" + this.name + "]";
		}
	}
}
