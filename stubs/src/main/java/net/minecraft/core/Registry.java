// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A registry that stores and finds entries by name; aliases lead old names to new ones.
 */
public class Registry<T> implements Iterable<T>
{
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	private final Map<ResourceLocation, ResourceLocation> aliases = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key)
	{
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key()
	{
		return this.key;
	}

	public T register(ResourceLocation name, T value)
	{
		if (this.entries.containsKey(name))
			throw new IllegalStateException("Duplicate name " + name + " in " + this.key.location());
		this.entries.put(name, value);
		this.keys.put(value, name);
		return value;
	}

	public int size()
	{
		return this.entries.size();
	}

	private ResourceLocation resolve(ResourceLocation name)
	{
		ResourceLocation seen = name;
		while (!this.entries.containsKey(seen) && this.aliases.containsKey(seen))
			seen = this.aliases.get(seen);
		return seen;
	}

	public T get(ResourceLocation name)
	{
		return name == null ? null : this.entries.get(this.resolve(name));
	}

	public ResourceLocation getKey(T value)
	{
		return this.keys.get(value);
	}

	public void addAlias(ResourceLocation from, ResourceLocation to)
	{
		if (!from.equals(to))
			this.aliases.put(from, to);
	}

	public int aliasCount()
	{
		return this.aliases.size();
	}

	public Holder<T> wrapAsHolder(T value)
	{
		ResourceLocation name = this.getKey(value);
		return new Holder.Reference<>(name == null ? null : ResourceKey.create(this.key, name), value);
	}

	public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key)
	{
		// Looks up by location alone, so aliases are followed and a same-named key of another
		// registry matches; the game matches the whole key.
		T value = this.get(key.location());
		return value == null ? Optional.empty() : Optional.of(new Holder.Reference<>(key, value));
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key)
	{
		return this.m_203636_(key).orElseThrow(() -> new NoSuchElementException("Missing key in " + this.key.location() + ": " + key.location()));
	}

	@Override
	public java.util.Iterator<T> iterator()
	{
		return this.entries.values().iterator();
	}

	// A tag of the biome registry holds the biomes the loaded biome tag of that name holds; other registries' tags are not asked.
	@SuppressWarnings("unchecked")
	public HolderSet<T> m_203561_(net.minecraft.tags.TagKey<T> tag)
	{
		if (!this.key.location().equals(net.minecraft.core.registries.Registries.BIOME.location()))
			return HolderSet.m_205800_(java.util.List.of());
		// Holders from Holder.direct carry no key, so is(key) on them is false, unlike the keyed
		// holders in the game's tags.
		return HolderSet.m_205800_(net.minecraft.tags.TagCollectionManager.func_242178_a().biomeTags().func_199910_a(tag.location()).func_230236_b_().stream().map(biome -> Holder.direct((T) biome)).toList());
	}
}
