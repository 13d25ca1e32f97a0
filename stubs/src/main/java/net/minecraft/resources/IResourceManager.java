// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.ResourceLocation;

/**
 * The resources of the loaded packs.
 */
public interface IResourceManager
{
	/**
	 * The ids of the files under the folder whose names pass the filter, from every pack.
	 */
	Collection<ResourceLocation> func_199003_a(String folder, Predicate<String> filter);

	/**
	 * Every pack's copy of the file, lowest pack first.
	 */
	List<IResource> func_199004_b(ResourceLocation id) throws IOException;
}
