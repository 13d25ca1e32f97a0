// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

/**
 * The resources of one pack type, read from the class path: a file id ns:path is the entry
 * "assets/ns/path" (or "data/ns/path") of every class path root that has it. Reload listeners are
 * kept in the order they were added; a folder is listed in every class path folder or jar that
 * holds the pack type's directory.
 */
public class SimpleReloadableResourceManager implements IReloadableResourceManager
{
	private final ResourcePackType type;
	private final List<IFutureReloadListener> listeners = new ArrayList<>();

	public SimpleReloadableResourceManager(ResourcePackType type)
	{
		this.type = type;
	}

	@Override
	public void func_219534_a(IFutureReloadListener listener)
	{
		this.listeners.add(listener);
	}

	@Override
	public Collection<ResourceLocation> func_199003_a(String folder, Predicate<String> filter)
	{
		Set<ResourceLocation> found = new TreeSet<>();
		try
		{
			for (URL url : Collections.list(SimpleReloadableResourceManager.class.getClassLoader().getResources(this.type.func_198956_a())))
			{
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar"))
					try
					{
						FileSystems.newFileSystem(uri, Map.of());
					}
					catch (FileSystemAlreadyExistsException e)
					{
					}
				try (Stream<Path> files = Files.walk(Paths.get(uri)))
				{
					for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
					{
						// <pack type>/<namespace>/<path>
						Path relative = Paths.get(uri).relativize(file);
						if (relative.getNameCount() < 2)
							continue;
						String path = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
						// The filter sees the whole path below the namespace, as "textures/a.png";
						// Minecraft's packs test only the file name and skip .mcmeta files.
						if (path.startsWith(folder + "/") && filter.test(path))
							found.add(new ResourceLocation(relative.getName(0).toString(), path));
					}
				}
			}
		}
		catch (IOException | URISyntaxException e)
		{
			throw new java.io.UncheckedIOException(new IOException("Listing " + folder, e));
		}
		return found;
	}

	@Override
	public List<IResource> func_199004_b(ResourceLocation id) throws IOException
	{
		String path = this.type.func_198956_a() + "/" + id.func_110624_b() + "/" + id.func_110623_a();
		ClassLoader loader = SimpleReloadableResourceManager.class.getClassLoader();
		List<IResource> found = new ArrayList<>();
		Enumeration<URL> urls = loader.getResources(path);
		while (urls.hasMoreElements())
		{
			URL url = urls.nextElement();
			found.add(new IResource()
			{
				private InputStream stream;

				@Override
				public ResourceLocation func_199029_a()
				{
					return id;
				}

				@Override
				public InputStream func_199027_b()
				{
					try
					{
						if (this.stream == null)
							this.stream = url.openStream();
						return this.stream;
					}
					catch (IOException e)
					{
						throw new java.io.UncheckedIOException(e);
					}
				}

				@Override
				public String func_199026_d()
				{
					// Gives the resource's URL, where Minecraft gives the name of the pack it came
					// from.
					return url.toString();
				}

				@Override
				public void close() throws IOException
				{
					if (this.stream != null)
						this.stream.close();
				}
			});
		}
		if (found.isEmpty())
			throw new java.io.FileNotFoundException(id.toString());
		return found;
	}
}
