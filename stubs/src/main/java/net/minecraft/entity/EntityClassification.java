// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public enum EntityClassification
{
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, WATER_AMBIENT, MISC;
	public String func_220363_a() { return this.name().toLowerCase(java.util.Locale.ROOT); }
	public int func_75601_b() { return this == MONSTER ? 70 : this == CREATURE ? 10 : this == AMBIENT ? 15 : this == WATER_CREATURE ? 5 : this == WATER_AMBIENT ? 20 : -1; }
}
