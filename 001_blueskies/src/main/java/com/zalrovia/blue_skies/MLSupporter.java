package com.zalrovia.blue_skies;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.entity.player.Player;

import org.apache.logging.log4j.Logger;

/**
 * The supporter ranks of players, as the maker's supporter service lists them. The list is
 * fetched on its own thread; until it arrives, and whenever the service can't be reached or
 * answers something unreadable, nobody is ranked. The service's address is the system property
 * "blue_skies.supporters_url" and points at this machine unless set.
 */
public class MLSupporter
{
	public static final String ADDRESS_PROPERTY = "blue_skies.supporters_url";
	public static final String DEFAULT_ADDRESS = "http://127.0.0.1:25580/supporters";

	private static final Logger LOGGER = BlueSkies.makeLogger(MLSupporter.class);

	/**
	 * Replaced as a whole by each fetch, so readers never see a half-filled map.
	 */
	private static volatile Map<UUID, Rank> ranks = Collections.emptyMap();

	private final String modid;

	public MLSupporter(String modid)
	{
		this.modid = modid;
	}

	public String getModid()
	{
		return this.modid;
	}

	public static String getAddress()
	{
		return System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS);
	}

	/**
	 * Fetches the list again in the background.
	 */
	public void refresh()
	{
		new GetSupportersThread().start();
	}

	public Rank getRank(UUID uuid)
	{
		return uuid == null ? Rank.NONE : ranks.getOrDefault(uuid, Rank.NONE);
	}

	public Rank getRank(PlayerEntity player)
	{
		return player == null ? Rank.NONE : this.getRank(player.func_110124_au());
	}

	public Rank getRank(Player player)
	{
		return player == null ? Rank.NONE : this.getRank(player.getUUID());
	}

	public boolean isRanked(PlayerEntity player)
	{
		return this.getRank(player).hasPerks();
	}

	public boolean isDeveloper(PlayerEntity player)
	{
		return this.getRank(player) == Rank.DEVELOPER;
	}

	public enum Rank
	{
		NONE(false), SUPPORTER(true), DEVELOPER(true);

		private final boolean perks;

		Rank(boolean perks)
		{
			this.perks = perks;
		}

		public boolean hasPerks()
		{
			return this.perks;
		}
	}

	/**
	 * Reads the list from the service: a JSON object from player UUID to rank name. Entries it
	 * can't read are skipped; a failed fetch leaves nobody ranked.
	 */
	public static class GetSupportersThread extends Thread
	{
		public GetSupportersThread()
		{
			super("Blue Skies supporters");
			this.setDaemon(true);
		}

		@Override
		public void run()
		{
			Map<UUID, Rank> fetched = new HashMap<>();
			String address = getAddress();
			try
			{
				HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(5000);
				try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
				{
					JsonElement json = JsonParser.parseReader(reader);
					if (json.isJsonObject())
					{
						JsonObject object = json.getAsJsonObject();
						for (Map.Entry<String, JsonElement> entry : object.entrySet())
						{
							try
							{
								fetched.put(UUID.fromString(entry.getKey()), Rank.valueOf(entry.getValue().getAsString().toUpperCase(java.util.Locale.ROOT)));
							}
							catch (RuntimeException e)
							{
								LOGGER.debug("Skipped supporter entry {}", entry.getKey());
							}
						}
					}
				}
				LOGGER.info("Loaded {} supporters from {}", fetched.size(), address);
			}
			catch (Exception e)
			{
				LOGGER.warn("Could not load the supporters list from {}: {}", address, e.toString());
				fetched.clear();
			}
			ranks = Collections.unmodifiableMap(fetched);
		}
	}
}
