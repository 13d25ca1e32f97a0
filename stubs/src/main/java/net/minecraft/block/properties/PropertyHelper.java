// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.properties;

import com.google.common.base.Optional;

/**
 * Lacks Minecraft's name-and-class equals and hashCode, so properties match only by identity.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T>
{
	private final Class<T> valueClass;
	private final String name;

	protected PropertyHelper(String name, Class<T> valueClass)
	{
		this.valueClass = valueClass;
		this.name = name;
	}

	public String func_177701_a() { return this.name; }
	public Class<T> func_177699_b() { return this.valueClass; }

	public Optional<T> func_185929_b(String value)
	{
		for (T t : this.func_177700_c())
		{
			if (this.func_177702_a(t).equals(value))
			{
				return Optional.of(t);
			}
		}
		return Optional.absent();
	}

	public String toString() { return this.name; }
}
