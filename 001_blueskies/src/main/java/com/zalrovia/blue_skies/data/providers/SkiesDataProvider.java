/*
 * Base for the providers that write the mod's own data objects. gatherData builds the objects
 * keyed by their id, and each one is written through toJson to
 * data/<namespace>/blue_skies/<directory>/<path>.json, the folder its SkiesDataManager reads.
 */
package com.zalrovia.blue_skies.data.providers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.IToJson;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.Logger;

public abstract class SkiesDataProvider<T extends IToJson<T>> implements IDataProvider
{
	private static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
	protected static final Logger LOGGER = BlueSkies.LOGGER;

	protected final DataGenerator generator;
	protected final String directory;

	public SkiesDataProvider(DataGenerator generator, String directory)
	{
		this.generator = generator;
		this.directory = directory;
	}

	protected abstract Map<ResourceLocation, T> gatherData();

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		// Every file is placed under the generator's output folder.
		Path root = this.generator.func_200391_b();
		for (Map.Entry<ResourceLocation, T> entry : this.gatherData().entrySet())
		{
			ResourceLocation key = entry.getKey();
			// The key's own namespace picks the data folder, so key a:b/c with directory d goes to
			// data/a/<mod id>/d/b/c.json.
			Path path = root.resolve("data/" + key.func_110624_b() + "/" + BlueSkies.MODID + "/" + this.directory + "/" + key.func_110623_a() + ".json");
			try
			{
				// A failed write is logged and the loop goes on, so one bad object does not stop
				// the rest from being written.
				IDataProvider.func_218426_a(GSON, cache, entry.getValue().toJson(), path);
			}
			catch (IOException e)
			{
				LOGGER.error("Couldn't save {} {}", this.directory, path, e);
			}
		}
	}

	@Override
	public String func_200397_b()
	{
		// Includes the directory so each subclass is named apart from the others in the
		// generator's output.
		return "Blue Skies " + this.directory;
	}
}
