/*
 * Lists seven arc types, each holding a meta number, a name, an x/y pair and two description
 * strings, and get turns a meta number back into a constant. The descriptions are translated once,
 * when the constants are built. getBasicDesc and getRunicDesc put the first or the second
 * description behind a green ability label and a white ": ".
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public enum EnumArcType {
	Dusk(0, "dusk_arc", 107, 62, new TextComponentTranslation("gui.item.ability.dusk.primary").func_150254_d(), new TextComponentTranslation("gui.item.ability.dusk.secondary").func_150254_d()),
	/**
	 * Constants without descriptions use the four-argument constructor, which stores the
	 * missing-ability text in both description slots.
	 */
	Poisonous(1, "poisonous_arc", 74, 51),
	Hellfire(2, "hellfire_arc", 140, 51),
	Wildlife(3, "wildlife_arc", 74, 19),
	Aquatic(4, "aquatic_arc", 140, 19),
	
	/**
	 * Runic passes the same translation key twice, so its basic and runic descriptions are
	 * identical.
	 */
	Runic(5, "runic_arc", 107, 35, new TextComponentTranslation("gui.item.ability.runic").func_150254_d(), new TextComponentTranslation("gui.item.ability.runic").func_150254_d()),
	Ethereal(6, "ethereal_arc", 107, 8, new TextComponentTranslation("gui.item.ability.ethereal.primary").func_150254_d(), new TextComponentTranslation("gui.item.ability.ethereal.secondary").func_150254_d());

	private int meta;
	private int x;
	private int y;
	private String name;
	private String desc1;
	private String desc2;

	private EnumArcType(int meta, String name, int x, int y)
	{
		this.name = name;
		this.meta = meta;
		this.x = x;
		this.y = y;
		this.desc1 = new TextComponentTranslation("gui.item.ability.missing").func_150254_d();
		this.desc2 = new TextComponentTranslation("gui.item.ability.missing").func_150254_d();
	}

	private EnumArcType(int meta, String name, int x, int y, String desc1, String desc2)
	{
		this.name = name;
		this.meta = meta;
		this.x = x;
		this.y = y;
		this.desc1 = desc1;
		this.desc2 = desc2;
	}

	public int getMeta()
	{
		return meta;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public String getBasicDesc()
	{
		return TextFormatting.GREEN + new TextComponentTranslation("gui.item.ability").func_150254_d() + TextFormatting.WHITE + ": " + desc1;
	}
	
	public String getRunicDesc()
	{
		return TextFormatting.GREEN + new TextComponentTranslation("gui.item.ability").func_150254_d() + TextFormatting.WHITE + ": " + desc2;
	}

	public String getName()
	{
		return name;
	}

	public static EnumArcType get(int meta)
	{
		// Each constant's meta equals its ordinal. Values 1 to 6 pick their own constant, and
		// every other value, including 0, negatives and 7 or more, falls through to Dusk; for
		// example, get(9) returns Dusk.
		return meta == 1 ? Poisonous : meta == 2 ? Hellfire : meta == 3 ? Wildlife : meta == 4 ? Aquatic : meta == 5 ? Runic : meta == 6 ? Ethereal : Dusk;
	}
}
