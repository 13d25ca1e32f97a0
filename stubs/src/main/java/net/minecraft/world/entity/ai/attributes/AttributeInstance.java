// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance extends net.minecraft.entity.ai.attributes.ModifiableAttributeInstance
{
	public AttributeInstance(Attribute attribute)
	{
		super(attribute);
	}
}
