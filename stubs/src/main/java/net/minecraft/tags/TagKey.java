// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * The name of a tag of one registry.
 */
public final class TagKey<T>
{
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location)
	{
		this.registry = registry;
		this.location = location;
	}

	/**
	 * Makes a new key on each call, while the game interns keys so that equal keys share one
	 * object.
	 */
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location)
	{
		return new TagKey<>(registry, location);
	}

	public ResourceLocation location()
	{
		return this.location;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof TagKey && ((TagKey<?>) other).registry == this.registry && ((TagKey<?>) other).location.equals(this.location);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.registry.hashCode() + this.location.hashCode();
	}

	@Override
	public String toString()
	{
		return "TagKey[" + this.registry.location() + " / " + this.location + "]";
	}
}
