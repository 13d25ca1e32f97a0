// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

public class StatBase
{
	public final String field_75975_e;

	public StatBase(String statIdIn)
	{
		this.field_75975_e = statIdIn;
	}
}
