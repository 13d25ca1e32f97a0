/*
 * Creates eleven block set types, for seven woods and four stone kinds, each through register when
 * the class is first loaded.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SkiesBlockSets
{
	public static final BlockSetType BLUEBRIGHT = register("bluebright");
	public static final BlockSetType STARLIT = register("starlit");
	public static final BlockSetType FROSTBRIGHT = register("frostbright");
	public static final BlockSetType LUNAR = register("lunar");
	public static final BlockSetType DUSK = register("dusk");
	public static final BlockSetType MAPLE = register("maple");
	public static final BlockSetType COMET = register("comet");

	public static final BlockSetType TURQUOISE_STONE = register("turquoise_stone");
	public static final BlockSetType LUNAR_STONE = register("lunar_stone");
	public static final BlockSetType MOONSTONE = register("moonstone");
	public static final BlockSetType CRYSTALLIZED = register("crystallized");

	/**
	 * Builds a set type from the id that BlueSkies.find makes of the key and returns whatever
	 * m_272115_ gives back, which is what each constant stores.
	 */
	public static BlockSetType register(String key)
	{
		return BlockSetType.m_272115_(new BlockSetType(BlueSkies.find(key)));
	}

	// Called to force class loading so the block sets above get registered
	public static void init()
	{
	}
}
