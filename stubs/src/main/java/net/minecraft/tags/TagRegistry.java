// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TagRegistry
{
	public static <T> ITag.INamedTag<T> func_232937_a_(String name)
	{
		return new NamedTag<>(new ResourceLocation(name));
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
