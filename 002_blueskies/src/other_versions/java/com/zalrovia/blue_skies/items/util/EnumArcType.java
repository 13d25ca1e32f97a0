/*
 * Lists seven arc kinds, each with a meta number, a name string and an x and y value, and maps a
 * meta number back to its constant.
 */
package com.zalrovia.blue_skies.items.util;

public enum EnumArcType
{
	Dusk(0, "dusk_arc", 107, 62),
	Poisonous(1, "poisonous_arc", 74, 51),
	Hellfire(2, "hellfire_arc", 140, 51),
	Wildlife(3, "wildlife_arc", 74, 19),
	Aquatic(4, "aquatic_arc", 140, 19),
	Runic(5, "runic_arc", 107, 35),
	Ethreal(6, "ethereal_arc", 107, 8);
		
	private int meta, x, y;
	private String name;
	
	private EnumArcType(int meta, String name, int x, int y)
	{
		this.name = name;
		this.meta = meta;
		this.x = x;
		this.y = y;
	}
	
	public int getMeta(){ return meta; }
	
	public int getX(){ return x; }
	
	public int getY(){ return y; }
	
	public String getName(){ return name; }
	
	/**
	 * Checks 1 to 6 in turn and falls back to Dusk, so get(0), get(-1) and get(9) all return Dusk.
	 * A new constant must be added to this chain by hand, since values() is not used.
	 */
	public static EnumArcType get(int meta){ return meta == 1 ? Poisonous : meta == 2 ? Hellfire : meta == 3 ? Wildlife : meta == 4 ? Aquatic : meta == 5 ? Runic : meta == 6 ? Ethreal : Dusk; }
}
