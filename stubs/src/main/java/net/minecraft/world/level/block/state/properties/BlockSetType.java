// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name)
{
	public static BlockSetType m_272115_(BlockSetType type)
	{
		return type;
	}
}
