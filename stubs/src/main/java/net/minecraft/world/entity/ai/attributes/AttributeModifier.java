// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier extends net.minecraft.entity.ai.attributes.AttributeModifier
{
	public AttributeModifier(java.util.UUID id, String name, double amount, AttributeModifier.Operation operation)
	{
		super(id, name, amount, operation);
	}

	public AttributeModifier(String name, double amount, AttributeModifier.Operation operation)
	{
		super(name, amount, operation);
	}
}
