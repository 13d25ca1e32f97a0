// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance
{
	private final Attribute field_111136_b;
	private final java.util.Map<java.util.UUID, AttributeModifier> field_111135_c = new java.util.LinkedHashMap<>();
	private double field_111132_e;

	public ModifiableAttributeInstance(Attribute attribute)
	{
		this.field_111136_b = attribute;
		this.field_111132_e = attribute.func_111110_b();
	}

	public void func_111128_a(double baseValue)
	{
		this.field_111132_e = baseValue;
	}

	/**
	 * Returns the base value with modifiers added, without clamping it through the attribute's
	 * func_111109_a, unlike Minecraft, which clamps the result to the attribute's range.
	 */
	public double func_111126_e()
	{
		double value = this.field_111132_e;
		for (AttributeModifier modifier : this.field_111135_c.values())
			if (modifier.func_220375_c() == AttributeModifier.Operation.ADDITION)
				value += modifier.func_111164_d();
		double result = value;
		for (AttributeModifier modifier : this.field_111135_c.values())
			if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * modifier.func_111164_d();
		for (AttributeModifier modifier : this.field_111135_c.values())
			if (modifier.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1.0D + modifier.func_111164_d();
		return result;
	}

	public boolean func_180374_a(AttributeModifier modifier)
	{
		return this.field_111135_c.containsKey(modifier.func_111167_a());
	}

	public boolean hasModifier(AttributeModifier modifier)
	{
		return this.func_180374_a(modifier);
	}

	public void func_233767_b_(AttributeModifier modifier)
	{
		this.field_111135_c.put(modifier.func_111167_a(), modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier)
	{
		this.func_233767_b_(modifier);
	}

	public void func_111124_b(AttributeModifier modifier)
	{
		this.field_111135_c.remove(modifier.func_111167_a());
	}

	public void removeModifier(java.util.UUID id)
	{
		this.field_111135_c.remove(id);
	}

	public double m_22135_()
	{
		return this.func_111126_e();
	}
}
