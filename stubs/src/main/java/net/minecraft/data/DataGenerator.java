// Stand-in for Minecraft 1.16.5 and 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator
{
	private final Path outputFolder;
	private final List<IDataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder)
	{
		this.outputFolder = outputFolder;
	}

	public Path func_200391_b()
	{
		return this.outputFolder;
	}

	public PackOutput getPackOutput()
	{
		return new PackOutput(this.outputFolder);
	}

	public void func_200390_a(IDataProvider provider)
	{
		this.providers.add(provider);
	}

	public void func_200392_c() throws IOException
	{
		DirectoryCache cache = new DirectoryCache();
		for (IDataProvider provider : this.providers)
		{
			int before = cache.size();
			provider.func_200398_a(cache);
			// Prints each provider's count of recorded paths; the hash cache is never saved,
			// unlike the game's.
			System.out.println("  " + provider.func_200397_b() + ": " + (cache.size() - before));
		}
	}
}
