/*
 * Holds the mod's data managers as shared singletons and registers every one of them as a reload
 * listener. It also keeps a separate ordered list of the managers that are sent to players. A
 * synced manager's position in that list is the id that getSyncedManager resolves, so the order in
 * addSyncedListeners fixes those ids. syncToClient is then called on each of them per player.
 */
package com.zalrovia.blue_skies.data;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.managers.AlchemyRecipeManager;
import com.zalrovia.blue_skies.data.managers.HorizoniteForgeFuelManager;
import com.zalrovia.blue_skies.data.managers.SkiesDataManager;
import com.zalrovia.blue_skies.data.managers.SkiesSyncedDataManager;
import com.zalrovia.blue_skies.data.managers.SnowcapMushroomFreezingManager;
import com.zalrovia.blue_skies.data.managers.SnowcapOvenFreezingManager;
import com.zalrovia.blue_skies.data.managers.ToolHandleTypeManager;
import com.zalrovia.blue_skies.data.managers.journal.JournalEntryManager;
import com.zalrovia.blue_skies.data.managers.journal.JournalRequirementManager;
import com.zalrovia.blue_skies.data.managers.journal.JournalSectionManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.AddReloadListenerEvent;

public class BlueSkiesData
{
	public static final ToolHandleTypeManager TOOL_HANDLE_TYPES = new ToolHandleTypeManager();
	public static final SnowcapOvenFreezingManager SNOWCAP_OVEN_FREEZING = new SnowcapOvenFreezingManager();
	public static final HorizoniteForgeFuelManager HORIZONITE_FORGE_FUEL = new HorizoniteForgeFuelManager();
	public static final SnowcapMushroomFreezingManager SNOWCAP_MUSHROOM_FREEZING = new SnowcapMushroomFreezingManager();
	public static final AlchemyRecipeManager ALCHEMY_RECIPES = new AlchemyRecipeManager();
	public static final JournalEntryManager JOURNAL_ENTRIES = new JournalEntryManager();
	public static final JournalSectionManager JOURNAL_SECTIONS = new JournalSectionManager();
	public static final JournalRequirementManager JOURNAL_REQUIREMENTS = new JournalRequirementManager();

	/**
	 * Nothing blocks duplicates, so if addSyncedListeners ran twice every manager would be sent
	 * twice.
	 */
	public static final List<SkiesSyncedDataManager<?, ?, ?>> SYNCED_MANAGERS = new ArrayList<>();

	/**
	 * All managers reload with data, including SNOWCAP_MUSHROOM_FREEZING, which is never added to
	 * the synced list.
	 */
	public static void addListeners(AddReloadListenerEvent event)
	{
		register(event, TOOL_HANDLE_TYPES);
		register(event, SNOWCAP_OVEN_FREEZING);
		register(event, HORIZONITE_FORGE_FUEL);
		register(event, SNOWCAP_MUSHROOM_FREEZING);
		register(event, ALCHEMY_RECIPES);
		register(event, JOURNAL_ENTRIES);
		register(event, JOURNAL_SECTIONS);
		register(event, JOURNAL_REQUIREMENTS);
	}

	public static void addSyncedListeners()
	{
		// Resulting ids: tool handles 0, oven freezing 1, forge fuel 2, alchemy 3, journal entries
		// 4, sections 5, requirements 6.
		registerSynced(TOOL_HANDLE_TYPES, SNOWCAP_OVEN_FREEZING, HORIZONITE_FORGE_FUEL, ALCHEMY_RECIPES);
		registerSynced(JOURNAL_ENTRIES, JOURNAL_SECTIONS, JOURNAL_REQUIREMENTS);
	}

	private static void register(AddReloadListenerEvent event, SkiesDataManager<?, ?> dataManager)
	{
		event.addListener(dataManager);
	}

	private static void registerSynced(SkiesSyncedDataManager<?, ?, ?>... managers)
	{
		for (SkiesSyncedDataManager<?, ?, ?> manager : managers)
		{
			SYNCED_MANAGERS.add(manager);
		}
	}

	public static void syncManagersToClient(ServerPlayerEntity player)
	{
		// Sends each synced manager in list order and logs one line per manager.
		SYNCED_MANAGERS.forEach(manager ->
		{
			BlueSkies.LOGGER.info("Sending {} to {}", manager.func_225594_i_(), player.func_200200_C_().getString());

			manager.syncToClient(player);
		});
	}

	public static SkiesSyncedDataManager<?, ?, ?> getSyncedManager(int id)
	{
		// An id out of range, e.g. -1 or 7 with seven managers, is logged and falls back to
		// TOOL_HANDLE_TYPES instead of throwing.
		if (id >= 0 && id < SYNCED_MANAGERS.size())
			return SYNCED_MANAGERS.get(id);

		BlueSkies.LOGGER.warn("Attempted to get a client-synced manager with an invalid id: {}", id);

		return BlueSkiesData.TOOL_HANDLE_TYPES;
	}
}
