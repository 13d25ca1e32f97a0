// Stand-in for Minecraft 1.16.5 and 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T>
{
	private final Map<T, Stat<T>> stats = new IdentityHashMap<>();

	public Stat<T> func_199077_a(T value, IStatFormatter formatter)
	{
		return this.stats.computeIfAbsent(value, v -> new Stat<>(this, v, formatter));
	}

	public Stat<T> func_199076_b(T value)
	{
		return this.func_199077_a(value, IStatFormatter.field_223218_b_);
	}

	public Stat<T> get(T value)
	{
		return this.func_199076_b(value);
	}
}
