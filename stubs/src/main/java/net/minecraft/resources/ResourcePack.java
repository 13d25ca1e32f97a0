// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public abstract class ResourcePack implements IResourcePack
{
	protected final File field_195771_a;

	public ResourcePack(File resourcePackFileIn)
	{
		this.field_195771_a = resourcePackFileIn;
	}

	@Override
	public String func_195762_a()
	{
		return this.field_195771_a.getName();
	}

	protected abstract InputStream func_195766_a(String resourcePath) throws IOException;

	protected abstract boolean func_195768_c(String resourcePath);

	public abstract Set<String> func_195759_a(ResourcePackType type);
}
