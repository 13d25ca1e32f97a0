// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
	private final String name;
	private final double defaultValue, minimumValue, maximumValue;

	/**
	 * Accepts any bounds without checks and ignores the parent, unlike Minecraft, which throws on
	 * bounds out of order.
	 */
	public RangedAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValue, double minimumValueIn, double maximumValueIn)
	{
		this.name = unlocalizedNameIn;
		this.defaultValue = defaultValue;
		this.minimumValue = minimumValueIn;
		this.maximumValue = maximumValueIn;
	}

	public String func_111108_a() { return this.name; }
	public double func_111109_a(double value) { return Math.max(this.minimumValue, Math.min(this.maximumValue, value)); }
	public double func_111110_b() { return this.defaultValue; }
}
