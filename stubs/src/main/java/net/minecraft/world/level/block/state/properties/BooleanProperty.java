// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends net.minecraft.state.BooleanProperty
{
	protected BooleanProperty(String name)
	{
		super(name);
	}

	public static BooleanProperty m_61465_(String name)
	{
		return new BooleanProperty(name);
	}

	public static BooleanProperty create(String name)
	{
		return new BooleanProperty(name);
	}
}
