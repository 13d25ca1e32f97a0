// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.block;


public class WoodType
{
	private static final java.util.Set<WoodType> VALUES = new java.util.LinkedHashSet<>();
	private final String name;

	protected WoodType(String name)
	{
		this.name = name;
	}

	public static WoodType func_227047_a_(WoodType woodType)
	{
		VALUES.add(woodType);
		return woodType;
	}

	public String func_227048_b_()
	{
		return this.name;
	}
}
