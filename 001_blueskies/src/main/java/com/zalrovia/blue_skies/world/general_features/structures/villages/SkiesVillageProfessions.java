package com.zalrovia.blue_skies.world.general_features.structures.villages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The job site houses a village can have. The lower case name is the name of the house's piece
 * and of the chest loot table found in it.
 */
public enum SkiesVillageProfessions
{
	ARMORER, BUTCHER, CARTOGRAPHER, FARM, FISHER, FLETCHER, LIBRARY, MASON, NIGHTWATCHER, SHEPHERD, SHOVELER, STARGAZER, TANNERY, TEMPLE, TOOLSMITH, WEAPONSMITH, WRANGLER;

	@Override
	public String toString()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}

	/**
	 * @return The profession with the given lower case name, or null when there is none.
	 */
	@Nullable
	public static SkiesVillageProfessions from(String name)
	{
		for (SkiesVillageProfessions profession : values())
			if (profession.toString().equals(name))
				return profession;

		return null;
	}

	/**
	 * @return Every profession except the given ones, in declaration order.
	 */
	public static List<SkiesVillageProfessions> getWithout(SkiesVillageProfessions... excluded)
	{
		List<SkiesVillageProfessions> professions = new ArrayList<>(Arrays.asList(values()));
		professions.removeAll(Arrays.asList(excluded));
		return professions;
	}
}
