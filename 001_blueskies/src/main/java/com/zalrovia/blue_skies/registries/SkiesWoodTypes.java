/*
 * Defines the mod's seven wood types as constants, each built through registerSky when the class
 * loads.
 */
package com.zalrovia.blue_skies.registries;

import net.minecraft.block.WoodType;

/**
 * registerSky prefixes each name with "blue_skies/" before calling WoodType.create, so "maple"
 * becomes "blue_skies/maple".
 */
public class SkiesWoodTypes
{

	/** Basic Types **/

	public static final WoodType BLUEBRIGHT = registerSky("bluebright");
	public static final WoodType STARLIT = registerSky("starlit");
	public static final WoodType FROSTBRIGHT = registerSky("frostbright");
	public static final WoodType LUNAR = registerSky("lunar");
	public static final WoodType DUSK = registerSky("dusk");
	public static final WoodType MAPLE = registerSky("maple");
	public static final WoodType CHERRY = registerSky("cherry");
	// The later name of the cherry wood type: the same type.
	public static final WoodType COMET = CHERRY;

	/**
	 * Adds the seven types to the game's wood types, so their signs are drawn. Runs once, in
	 * client setup.
	 */
	public static void init()
	{
		for (WoodType type : new WoodType[] { BLUEBRIGHT, STARLIT, FROSTBRIGHT, LUNAR, DUSK, MAPLE, CHERRY })
			WoodType.func_227047_a_(type);
	}

	// @formatter:off
	// Made as the later WoodType class (a kind of the older one), so the later blocks such as the
	// hanging signs can take the same constants through asLater.
	private static WoodType registerSky(String nameIn) { return new net.minecraft.world.level.block.state.properties.WoodType("blue_skies/" + nameIn); }
	// @formatter:on

	/**
	 * One of the seven types above as the later WoodType class.
	 */
	public static net.minecraft.world.level.block.state.properties.WoodType asLater(WoodType type)
	{
		return (net.minecraft.world.level.block.state.properties.WoodType) type;
	}

}
