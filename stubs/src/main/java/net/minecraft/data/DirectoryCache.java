// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class DirectoryCache
{
	private final Map<Path, String> hashes = new HashMap<>();

	public void func_208316_a(Path path, String hash)
	{
		this.hashes.put(path, hash);
	}

	int size()
	{
		return this.hashes.size();
	}
}
