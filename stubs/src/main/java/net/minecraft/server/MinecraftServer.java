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
	// One map of levels under both eras' keys (equal by name); each 1.16 world is a later level.
	private final Map<net.minecraft.resources.ResourceKey<?>, net.minecraft.server.level.ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final AdvancementManager advancementManager;
	private final net.minecraft.world.level.storage.loot.LootDataManager lootData = new net.minecraft.world.level.storage.loot.LootDataManager();
	private final LootTableManager lootTableManager;
	private final net.minecraft.world.item.crafting.RecipeManager recipeManager = new net.minecraft.world.item.crafting.RecipeManager();
	private final TemplateManager templateManager;

	public MinecraftServer(LootTableManager lootTableManager, TemplateManager templateManager)
	{
		this(lootTableManager, templateManager, null);
	}

	public MinecraftServer(LootTableManager lootTableManager, TemplateManager templateManager, AdvancementManager advancementManager)
	{
		// With none handed in, the server has its own advancements, none until its data is read.
		this.advancementManager = advancementManager == null ? new AdvancementManager() : advancementManager;
		// With none handed in, the server's loot tables answer under the 1.16 name too.
		this.lootTableManager = lootTableManager == null ? this.lootData : lootTableManager;
		// With none handed in, the server has its own template manager.
		this.templateManager = templateManager == null ? new TemplateManager() : templateManager;
	}

	public void addWorld(RegistryKey<World> key, ServerWorld world)
	{
		this.levels.put(key, world);
		world.setServer(this);
	}

	public Iterable<ServerWorld> func_212370_w()
	{
		java.util.List<ServerWorld> worlds = new java.util.ArrayList<>();
		for (net.minecraft.server.level.ServerLevel level : this.levels.values())
			if (level instanceof ServerWorld world)
				worlds.add(world);
		return worlds;
	}

	public ServerWorld func_71218_a(RegistryKey<World> key)
	{
		return this.levels.get(key) instanceof ServerWorld world ? world : null;
	}

	/**
	 * The level of that dimension the host gave, under either era's name.
	 */
	public net.minecraft.server.level.ServerLevel m_129880_(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> key)
	{
		return this.levels.get(key);
	}

	public void addLevel(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> key, net.minecraft.server.level.ServerLevel level)
	{
		this.levels.put(key, level);
		level.setServer(this);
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

	public net.minecraft.world.item.crafting.RecipeManager func_199529_aN()
	{
		return this.recipeManager;
	}

	public net.minecraft.world.level.storage.loot.LootDataManager getLootData()
	{
		return this.lootData;
	}

	public TemplateManager func_240792_aT_()
	{
		return this.templateManager;
	}
	public net.minecraft.server.management.PlayerList func_184103_al() { return new net.minecraft.server.management.PlayerList(); }
	// The server's one set of game rules, which each of its levels answers.
	private final net.minecraft.world.GameRules gameRules = new net.minecraft.world.GameRules();
	public net.minecraft.world.GameRules func_200252_aR() { return this.gameRules; }
}
