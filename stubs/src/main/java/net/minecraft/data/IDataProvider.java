// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public interface IDataProvider
{
	void func_200398_a(DirectoryCache cache) throws IOException;

	String func_200397_b();

	static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException
	{
		// Always writes; the game skips files whose SHA-1 is unchanged.
		Files.createDirectories(path.getParent());
		Files.writeString(path, gson.toJson(json));
		cache.func_208316_a(path, Integer.toHexString(json.hashCode()));
	}
}
