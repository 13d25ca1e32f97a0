// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class Attribute extends net.minecraftforge.registries.ForgeRegistryEntry<Attribute>
{
	private final double field_111117_a;
	private final String field_233752_b_;

	protected Attribute(String name, double defaultValue)
	{
		this.field_111117_a = defaultValue;
		this.field_233752_b_ = name;
	}

	public double func_111110_b()
	{
		return this.field_111117_a;
	}
}
