package com.zalrovia.blue_skies.client.resource_pack;

import com.zalrovia.blue_skies.BlueSkies;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import net.minecraft.resources.ResourcePack;
import net.minecraft.resources.ResourcePackType;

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

	@Override
	public void close()
	{
	}
}
