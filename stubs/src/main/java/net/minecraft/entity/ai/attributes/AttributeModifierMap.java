// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierMap
{
	protected final java.util.Map<Attribute, Double> field_233802_a_;

	public AttributeModifierMap(java.util.Map<Attribute, Double> values)
	{
		this.field_233802_a_ = values;
	}

	public double func_233804_a_(Attribute attribute)
	{
		// A missing attribute gives its default here; Minecraft throws instead.
		Double value = this.field_233802_a_.get(attribute);
		return value == null ? attribute.func_111110_b() : value;
	}

	public static AttributeModifierMap.MutableAttribute func_233803_a_()
	{
		return new AttributeModifierMap.MutableAttribute();
	}

	public static class MutableAttribute
	{
		protected final java.util.Map<Attribute, Double> field_233811_a_ = new java.util.LinkedHashMap<>();

		public AttributeModifierMap.MutableAttribute func_233814_a_(Attribute attribute)
		{
			this.field_233811_a_.put(attribute, attribute.func_111110_b());
			return this;
		}

		public AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value)
		{
			this.field_233811_a_.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_()
		{
			return new AttributeModifierMap(new java.util.LinkedHashMap<>(this.field_233811_a_));
		}
	}
}
