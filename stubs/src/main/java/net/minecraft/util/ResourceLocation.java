// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

/**
 * A namespaced id, "namespace:path"; the namespace is "minecraft" when none is given.
 */
public class ResourceLocation implements Comparable<ResourceLocation>
{
	protected final String namespace;
	protected final String path;

	/**
	 * No character check is made here, while Minecraft throws ResourceLocationException for a
	 * namespace or path with characters outside its allowed set.
	 */
	public ResourceLocation(String id)
	{
		int colon = id.indexOf(':');
		this.namespace = colon >= 0 && colon > 0 ? id.substring(0, colon) : "minecraft";
		this.path = colon >= 0 ? id.substring(colon + 1) : id;
	}

	public ResourceLocation(String namespace, String path)
	{
		this.namespace = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
		this.path = path;
	}

	public String func_110623_a()
	{
		return this.path;
	}

	public String func_110624_b()
	{
		return this.namespace;
	}

	public String getPath()
	{
		return this.path;
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && ((ResourceLocation) other).namespace.equals(this.namespace) && ((ResourceLocation) other).path.equals(this.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other)
	{
		int c = this.path.compareTo(other.path);
		return c != 0 ? c : this.namespace.compareTo(other.namespace);
	}
}
