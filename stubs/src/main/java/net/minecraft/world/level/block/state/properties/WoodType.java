// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

public class WoodType extends net.minecraft.block.WoodType
{
	public WoodType(String name)
	{
		super(name);
	}

}
