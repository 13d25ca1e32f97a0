// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class Attribute extends net.minecraft.entity.ai.attributes.Attribute
{
	protected Attribute(String name, double defaultValue)
	{
		super(name, defaultValue);
	}
}
