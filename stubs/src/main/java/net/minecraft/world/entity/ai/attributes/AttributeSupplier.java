// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier extends net.minecraft.entity.ai.attributes.AttributeModifierMap
{
	public AttributeSupplier(java.util.Map<net.minecraft.entity.ai.attributes.Attribute, Double> values)
	{
		super(values);
	}

	public static AttributeSupplier.Builder m_22244_()
	{
		return new AttributeSupplier.Builder();
	}

	public static class Builder extends net.minecraft.entity.ai.attributes.AttributeModifierMap.MutableAttribute
	{
		public AttributeSupplier.Builder m_22266_(Attribute attribute)
		{
			this.func_233814_a_(attribute);
			return this;
		}

		public AttributeSupplier.Builder m_22268_(Attribute attribute, double value)
		{
			this.func_233815_a_(attribute, value);
			return this;
		}

		public AttributeSupplier.Builder add(Attribute attribute, double value)
		{
			return this.m_22268_(attribute, value);
		}

		public AttributeSupplier m_22265_()
		{
			return new AttributeSupplier(new java.util.LinkedHashMap<>(this.field_233811_a_));
		}

	}
}
