// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

/**
 * The tags of one kind of entry, by name; a name with no tag gives an empty tag. A reload fills
 * each tag with the entries its data file (tags/<folder>/<path>.json) names; names of other tags
 * ("#...") are left out.
 */
public class ITagCollection<T> extends JsonReloadListener
{
	private final Map<ResourceLocation, ITag<T>> tags = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> entries;

	public ITagCollection(String folder, Function<ResourceLocation, T> entries)
	{
		super(new Gson(), "tags/" + folder);
		this.entries = entries;
	}

	public ITag<T> func_199910_a(ResourceLocation name)
	{
		return this.tags.computeIfAbsent(name, Tags.OptionalNamedTag::new);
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

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> files, IResourceManager resources, IProfiler profiler)
	{
		files.forEach((name, json) ->
		{
			List<T> contents = this.func_199910_a(name).func_230236_b_();
			contents.clear();
			for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values"))
			{
				T entry = value.getAsString().startsWith("#") ? null : this.entries.apply(new ResourceLocation(value.getAsString()));
				if (entry != null && !contents.contains(entry))
					contents.add(entry);
			}
		});
	}
}
