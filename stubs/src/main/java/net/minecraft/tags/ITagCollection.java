// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The tags of one kind of entry, by name; a name with no tag gives an empty tag.
 */
public class ITagCollection<T>
{
	private final Map<ResourceLocation, ITag<T>> tags = new LinkedHashMap<>();

	public ITag<T> func_199910_a(ResourceLocation name)
	{
		return this.tags.computeIfAbsent(name, TagRegistry.NamedTag::new);
	}

	public ResourceLocation func_232975_b_(ITag<T> tag)
	{
		if (tag instanceof ITag.INamedTag)
			return ((ITag.INamedTag<T>) tag).func_230234_a_();
		for (Map.Entry<ResourceLocation, ITag<T>> entry : this.tags.entrySet())
			if (entry.getValue() == tag)
				return entry.getKey();
		return null;
	}
}
