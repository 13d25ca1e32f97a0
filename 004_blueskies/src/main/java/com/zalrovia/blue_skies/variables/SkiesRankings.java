package com.zalrovia.blue_skies.variables;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public class SkiesRankings
{
	/**
	 * Players holding a rank with the mod's maker. None is listed here, so nobody passes the
	 * check.
	 */
	private static final Set<UUID> HIGH_RANKED = Collections.emptySet();

	public static boolean isHighRankedPlayer(UUID uuid)
	{
		return uuid != null && HIGH_RANKED.contains(uuid);
	}
}
