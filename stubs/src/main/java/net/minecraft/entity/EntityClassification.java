// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public enum EntityClassification
{
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC;
	public String func_220363_a() { return this.name().toLowerCase(java.util.Locale.ROOT); }
	public int func_75601_b() { return 0; }
}
