// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/**
 * No equals is defined here, so two properties match only when they are the same object, unlike
 * Minecraft, which matches them by name and value class.
 */
public abstract class Property<T extends Comparable<T>>
{
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz)
	{
		this.name = name;
		this.clazz = clazz;
	}

	public String func_177701_a()
	{
		return this.name;
	}

	public abstract Collection<T> func_177700_c();

	public abstract String func_177702_a(T value);

	public abstract Optional<T> func_185929_b(String value);

	@Override
	public String toString()
	{
		return this.name;
	}
}
