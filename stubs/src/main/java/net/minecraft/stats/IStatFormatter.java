// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

public interface IStatFormatter
{
	IStatFormatter field_223218_b_ = value -> Integer.toString(value);

	String format(int value);
}
