// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

/**
 * The later name of the same id; it is one with the older ResourceLocation, so either can be
 * handed where the older one is wanted.
 */
public class ResourceLocation extends net.minecraft.util.ResourceLocation
{
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString);

	public ResourceLocation(String id)
	{
		super(id);
	}

	public ResourceLocation(String namespace, String path)
	{
		super(namespace, path);
	}

	public String m_135827_()
	{
		return this.namespace;
	}

	public static boolean isValidResourceLocation(String id)
	{
		int colon = id.indexOf(':');
		String namespace = colon >= 0 ? id.substring(0, colon) : "minecraft";
		String path = colon >= 0 ? id.substring(colon + 1) : id;
		return namespace.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9') && path.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || c == '/' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9');
	}
}
