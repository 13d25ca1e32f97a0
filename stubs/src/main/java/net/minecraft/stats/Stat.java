// Stand-in for Minecraft 1.16.5 and 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

public class Stat<T>
{
	private final StatType<T> type;
	private final T value;
	private final IStatFormatter formatter;

	protected Stat(StatType<T> type, T value, IStatFormatter formatter)
	{
		this.type = type;
		this.value = value;
		this.formatter = formatter;
	}

}
