// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier
{
	private final double field_111174_a;
	private final AttributeModifier.Operation field_111172_b;
	private final String field_111173_c;
	private final java.util.UUID field_111175_d;

	public AttributeModifier(String name, double amount, AttributeModifier.Operation operation)
	{
		// The id comes from the name, so equal names share it; Minecraft gives each such modifier
		// a random UUID.
		this(java.util.UUID.nameUUIDFromBytes(name.getBytes()), name, amount, operation);
	}

	public AttributeModifier(java.util.UUID id, String name, double amount, AttributeModifier.Operation operation)
	{
		this.field_111175_d = id;
		this.field_111173_c = name;
		this.field_111174_a = amount;
		this.field_111172_b = operation;
	}

	public java.util.UUID func_111167_a()
	{
		return this.field_111175_d;
	}

	public java.util.UUID getId()
	{
		return this.field_111175_d;
	}

	public AttributeModifier.Operation func_220375_c()
	{
		return this.field_111172_b;
	}

	public double func_111164_d()
	{
		return this.field_111174_a;
	}

	public enum Operation
	{
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
	}
	public AttributeModifier(java.util.UUID idIn, String nameIn, double amountIn, int operationIn) { this(idIn, nameIn, amountIn, AttributeModifier.Operation.values()[operationIn]); }
}
