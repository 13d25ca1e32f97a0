// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public enum EntityClassification
{
	MONSTER(70), CREATURE(10), AMBIENT(15), WATER_CREATURE(5), WATER_AMBIENT(20), MISC(-1);
	private final int maxCount;
	EntityClassification(int max) { this.maxCount = max; }
	public String func_220363_a() { return this.name().toLowerCase(java.util.Locale.ROOT); }
	public int func_75601_b() { return this.maxCount; }
}
