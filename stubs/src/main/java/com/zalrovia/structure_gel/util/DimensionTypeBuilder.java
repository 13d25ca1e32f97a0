// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import java.util.OptionalLong;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;

/**
 * Builds a dimension type from the overworld's values and the ones set here.
 */
public class DimensionTypeBuilder
{
	private OptionalLong fixedTime = OptionalLong.empty();
	private ResourceLocation effects = new ResourceLocation("overworld");

	public static DimensionTypeBuilder of()
	{
		return new DimensionTypeBuilder();
	}

	public DimensionTypeBuilder fixedTime(OptionalLong fixedTime)
	{
		this.fixedTime = fixedTime;
		return this;
	}

	public DimensionTypeBuilder effects(ResourceLocation effects)
	{
		this.effects = effects;
		return this;
	}

	/**
	 * The game's dimension type keeps only the fixed time of these values in this stand-in.
	 */
	public DimensionType build()
	{
		return new DimensionType(this.fixedTime);
	}
}
