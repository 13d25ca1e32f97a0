// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance
{
	private double baseValue;

	public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
	public double func_111126_e() { return this.baseValue; }
}
