// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.minecraft.profiler.IProfiler;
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

	@Override
	protected Map<ResourceLocation, JsonElement> func_212854_a_(IResourceManager resourceManagerIn, IProfiler profilerIn)
	{
		return new HashMap<>();
	}
}
