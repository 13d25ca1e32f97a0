/*
 * Ten stone variants, each pairing a metadata number 0–9 with a lowercase name that both toString
 * and func_176610_l return.
 */
package com.zalrovia.blue_skies.blocks.base;

import net.minecraft.util.IStringSerializable;

public enum EnumStoneType implements IStringSerializable
{
	Poison(0, "poison_stone"),
	Glowing_poison(1, "glowing_poison_stone"),
	Silver(2, "silver_stone"),
	Glowing_silver(3, "glowing_silver_stone"),
	Nature(4, "nature_stone"),
	Glowing_nature(5, "glowing_nature_stone"),
	Life(6, "life_stone"),
	Glowing_life(7, "glowing_life_stone"),
	Aquatic(8, "aquatic_stone"),
	Glowing_aquatic(9, "glowing_aquatic_stone");

	/**
	 * Set from the constructor's id and read through getMeta. For each constant it equals the
	 * constant's declaration position.
	 */
	private int meta;
	private String name;

	private EnumStoneType(int id, String name)
	{
		this.meta = id;
		this.name = name;
	}

	public static final EnumStoneType[] lookup = new EnumStoneType[EnumStoneType.values().length];

	/**
	 * Maps metadata back to a variant through a fixed chain of comparisons rather than the meta
	 * field. Values 1–9 give their variant. Any other value, such as 0, -1 or 10, gives Poison.
	 */
	public static EnumStoneType getType(int meta)
	{
		return meta == 1 ? Glowing_poison : meta == 2 ? Silver : meta == 3 ? Glowing_silver : meta == 4 ? Nature : meta == 5 ? Glowing_nature : meta == 6 ? Life : meta == 7 ? Glowing_life : meta == 8 ? Aquatic : meta == 9 ? Glowing_aquatic : Poison;
	}

	public int getMeta()
	{
		return this.meta;
	}

	public String toString()
	{
		return name;
	}

	@Override
	public String func_176610_l()
	{
		return this.name;
	}
}
