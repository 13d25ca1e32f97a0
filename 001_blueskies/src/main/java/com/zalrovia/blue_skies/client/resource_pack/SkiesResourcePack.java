package com.zalrovia.blue_skies.client.resource_pack;

import com.zalrovia.blue_skies.BlueSkies;

import java.io.File;
import java.io.FileNotFoundException;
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
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourcePack;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;

/**
 * A resource pack shipped inside the mod, read from a sub-folder of the mod's own resources
 * (for example assets/blue_skies/legacy_pack/). Each path the game asks for is looked up below
 * that folder on the mod's class path, so the pack needs no file of its own on disk. It only
 * ever holds blue_skies client assets.
 */
public class SkiesResourcePack extends ResourcePack
{
	private final String subFolder;

	public SkiesResourcePack(String subFolder)
	{
		super(new File(subFolder));
		this.subFolder = subFolder.endsWith("/") ? subFolder : subFolder + "/";
	}

	@Override
	protected InputStream func_195766_a(String resourcePath) throws IOException
	{
		InputStream stream = SkiesResourcePack.class.getClassLoader().getResourceAsStream(this.subFolder + resourcePath);
		if (stream == null)
			throw new FileNotFoundException(this.subFolder + resourcePath);
		return stream;
	}

	@Override
	protected boolean func_195768_c(String resourcePath)
	{
		return SkiesResourcePack.class.getClassLoader().getResource(this.subFolder + resourcePath) != null;
	}

	@Override
	public Set<String> func_195759_a(ResourcePackType type)
	{
		return type == ResourcePackType.CLIENT_RESOURCES ? Collections.singleton(BlueSkies.MODID) : Collections.emptySet();
	}

	/**
	 * Every resource of the namespace below the path, at most maxDepth folders deep, whose file
	 * name passes the filter, read from the pack's folder on the mod's class path (a folder or the
	 * mod's jar).
	 */
	@Override
	public Collection<ResourceLocation> func_225637_a_(ResourcePackType type, String namespace, String path, int maxDepth, Predicate<String> filter)
	{
		String root = this.subFolder + type.func_198956_a() + "/" + namespace + "/";
		URL url = SkiesResourcePack.class.getClassLoader().getResource(root + path);
		if (url == null)
			return Collections.emptyList();
		try
		{
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar"))
			{
				try
				{
					FileSystems.newFileSystem(uri, Collections.emptyMap());
				}
				catch (FileSystemAlreadyExistsException e)
				{
					// The jar is open already.
				}
			}
			Path start = Paths.get(uri);
			Path base = start;
			for (String part : path.split("/"))
				if (!part.isEmpty())
					base = base.getParent();
			try (Stream<Path> files = Files.walk(start, maxDepth))
			{
				List<ResourceLocation> found = new ArrayList<>();
				for (Path file : (Iterable<Path>) files::iterator)
					if (Files.isRegularFile(file) && filter.test(file.getFileName().toString()))
						found.add(new ResourceLocation(namespace, base.relativize(file).toString().replace('\\', '/')));
				return found;
			}
		}
		catch (IOException | URISyntaxException e)
		{
			BlueSkies.LOGGER.warn("Could not list " + root + path + " in " + this.subFolder, e);
			return Collections.emptyList();
		}
	}

	@Override
	public void close()
	{
	}
}
