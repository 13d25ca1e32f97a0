// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * A set of entries; the data packs fill tags, so a tag holds nothing until they are read.
 */
public interface ITag<T>
{
	default boolean func_230235_a_(T element)
	{
		return this.func_230236_b_().contains(element);
	}

	default List<T> func_230236_b_()
	{
		return Collections.emptyList();
	}

	public interface INamedTag<T> extends ITag<T>
	{
		ResourceLocation func_230234_a_();
	}
}
