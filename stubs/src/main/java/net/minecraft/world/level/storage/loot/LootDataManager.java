// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.resources.IResource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.SimpleReloadableResourceManager;

/**
 * The server's loot tables: each read, when first asked for, from the data on the class path
 * (data/<namespace>/loot_tables/<path>.json) and read back as the 1.16 LootTableManager reads a
 * table it wrote; a table with no file is the empty table. It is the
 * 1.16 LootTableManager too, which finds the same tables.
 */
public class LootDataManager extends net.minecraft.loot.LootTableManager
{
	private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

	// The server's tables, else (no server) those read anew from the data.
	public static LootDataManager of(@javax.annotation.Nullable net.minecraft.server.MinecraftServer server)
	{
		return server == null ? new LootDataManager() : server.getLootData();
	}

	public LootTable getLootTable(ResourceLocation id)
	{
		return this.tables.computeIfAbsent(id, LootDataManager::read);
	}

	@Override
	public LootTable func_186521_a(net.minecraft.util.ResourceLocation id)
	{
		return this.getLootTable(new ResourceLocation(id.func_110624_b(), id.func_110623_a()));
	}

	private static LootTable read(ResourceLocation id)
	{
		try
		{
			List<IResource> copies = new SimpleReloadableResourceManager(ResourcePackType.SERVER_DATA).func_199004_b(new ResourceLocation(id.func_110624_b(), "loot_tables/" + id.func_110623_a() + ".json"));
			try (Reader reader = new InputStreamReader(copies.get(copies.size() - 1).func_199027_b(), StandardCharsets.UTF_8))
			{
				return new LootTable(read(JsonParser.parseReader(reader).getAsJsonObject()));
			}
		}
		catch (java.io.FileNotFoundException e)
		{
			return LootTable.EMPTY;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Couldn't read loot table " + id, e);
		}
	}
}
