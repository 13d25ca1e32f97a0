// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * each tag with the entries its data file (tags/<folder>/<path>.json) names, and for a name of
 * another tag ("#...") with that tag's entries; an optional entry ({"id": ...}) counts by its id.
 * The game's and Forge's own entries for a tag (their own data) come first and stay through
 * each reload.
 */
public class ITagCollection<T> extends JsonReloadListener
{
	private final Map<ResourceLocation, ITag<T>> tags = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> entries;
	private final Map<ResourceLocation, List<Object>> own = new LinkedHashMap<>();
	private Map<ResourceLocation, JsonElement> files = Map.of();
	private int loaded;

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

	/**
	 * The game's or Forge's own entries for that tag: entries, or the names of other tags
	 * ("#..."); the tag holds them from now on, with what its data files add.
	 */
	public void own(ResourceLocation name, Object... entries)
	{
		this.own.computeIfAbsent(name, n -> new ArrayList<>()).addAll(List.of(entries));
		this.apply(this.files, null, null);
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> files, IResourceManager resources, IProfiler profiler)
	{
		Set<ResourceLocation> names = new HashSet<>(files.keySet());
		names.addAll(this.own.keySet());
		names.forEach(name -> this.func_199910_a(name).func_230236_b_().clear());
		names.forEach(name -> this.fill(name, files, new HashSet<>()));
		this.files = files;
		this.loaded = files.size();
	}

	/** How many tags the last reload read. */
	public int size()
	{
		return this.loaded;
	}

	/** Fills the tag from its own entries and its file once, following the tags it names; a tag naming itself adds nothing more. */
	@SuppressWarnings("unchecked")
	private List<T> fill(ResourceLocation name, Map<ResourceLocation, JsonElement> files, Set<ResourceLocation> visiting)
	{
		List<T> contents = this.func_199910_a(name).func_230236_b_();
		if (!files.containsKey(name) && !this.own.containsKey(name) || !contents.isEmpty() || !visiting.add(name))
			return contents;
		List<Object> values = new ArrayList<>(this.own.getOrDefault(name, List.of()));
		if (files.containsKey(name))
			for (JsonElement value : files.get(name).getAsJsonObject().getAsJsonArray("values"))
				values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
		for (Object value : values)
		{
			List<?> found = !(value instanceof String entry) ? Collections.singletonList(value) : entry.startsWith("#") ? this.fill(new ResourceLocation(entry.substring(1)), files, visiting) : Collections.singletonList(this.entries.apply(new ResourceLocation(entry)));
			for (Object element : new ArrayList<>(found))
				if (element != null && !contents.contains(element))
					contents.add((T) element);
		}
		return contents;
	}
}
