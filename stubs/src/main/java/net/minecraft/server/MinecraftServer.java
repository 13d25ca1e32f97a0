// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.loot.LootTableManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;

/**
 * The running server: its worlds by dimension, its players and its data managers, as the host
 * gives them (none for a bare console).
 */
public class MinecraftServer
{
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final Map<net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level>, net.minecraft.server.level.ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final AdvancementManager advancementManager = new AdvancementManager();
	private final LootTableManager lootTableManager;
	private final TemplateManager templateManager;

	public MinecraftServer(LootTableManager lootTableManager, TemplateManager templateManager)
	{
		this.lootTableManager = lootTableManager;
		this.templateManager = templateManager;
	}

	public void addWorld(RegistryKey<World> key, ServerWorld world)
	{
		this.worlds.put(key, world);
		world.setServer(this);
	}

	public Iterable<ServerWorld> func_212370_w()
	{
		return this.worlds.values();
	}

	public ServerWorld func_71218_a(RegistryKey<World> key)
	{
		return this.worlds.get(key);
	}

	/**
	 * The level of that dimension among the later-named levels the host gave.
	 */
	public net.minecraft.server.level.ServerLevel m_129880_(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> key)
	{
		return this.levels.get(key);
	}

	public void addLevel(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> key, net.minecraft.server.level.ServerLevel level)
	{
		this.levels.put(key, level);
	}

	public PlayerList getPlayerList()
	{
		return this.playerList;
	}

	public AdvancementManager func_191949_aK()
	{
		return this.advancementManager;
	}

	public LootTableManager func_200249_aQ()
	{
		return this.lootTableManager;
	}

	private final net.minecraft.world.level.storage.loot.LootDataManager lootData = new net.minecraft.world.level.storage.loot.LootDataManager();

	public net.minecraft.world.level.storage.loot.LootDataManager getLootData()
	{
		return this.lootData;
	}

	public TemplateManager func_240792_aT_()
	{
		return this.templateManager;
	}
	public net.minecraft.server.management.PlayerList func_184103_al() { return new net.minecraft.server.management.PlayerList(); }
}
