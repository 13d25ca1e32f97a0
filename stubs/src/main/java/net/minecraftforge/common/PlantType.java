// Stand-in for Minecraft Forge 1.16: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType
{
	private static final Map<String, PlantType> VALUES = new ConcurrentHashMap<>();
	public static final PlantType PLAINS = get("plains");
	public static final PlantType DESERT = get("desert");
	public static final PlantType BEACH = get("beach");
	public static final PlantType CAVE = get("cave");
	public static final PlantType WATER = get("water");
	public static final PlantType NETHER = get("nether");
	public static final PlantType CROP = get("crop");
	private final String name;

	private PlantType(String name)
	{
		this.name = name;
	}

	public static PlantType get(String name)
	{
		// Takes any name; Forge's get throws for characters outside lowercase letters and
		// underscores.
		return VALUES.computeIfAbsent(name, PlantType::new);
	}

}
