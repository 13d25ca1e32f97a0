// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public abstract class JsonReloadListener extends ReloadListener<Map<ResourceLocation, JsonElement>>
{
	private final Gson gson;
	private final String folder;

	public JsonReloadListener(Gson gson, String folder)
	{
		this.gson = gson;
		this.folder = folder;
	}

	/**
	 * Each JSON file under the folder, by its id less the folder and ".json"; the top pack's copy.
	 */
	@Override
	protected Map<ResourceLocation, JsonElement> func_212854_a_(IResourceManager resourceManagerIn, IProfiler profilerIn)
	{
		Map<ResourceLocation, JsonElement> found = new HashMap<>();
		for (ResourceLocation file : resourceManagerIn.func_199003_a(this.folder, name -> name.endsWith(".json")))
		{
			String path = file.func_110623_a();
			ResourceLocation id = new ResourceLocation(file.func_110624_b(), path.substring(this.folder.length() + 1, path.length() - ".json".length()));
			try
			{
				List<IResource> copies = resourceManagerIn.func_199004_b(file);
				try (Reader reader = new InputStreamReader(copies.get(copies.size() - 1).func_199027_b(), StandardCharsets.UTF_8))
				{
					// An empty file puts null here; Minecraft's skips and logs it, and throws on a
					// duplicate id.
					found.put(id, this.gson.fromJson(reader, JsonElement.class));
				}
			}
			catch (IOException | RuntimeException e)
			{
				// Prints to standard output, where Minecraft logs an error.
				System.out.println("Couldn't read " + id + " from " + file + ": " + e);
			}
		}
		return found;
	}
}
