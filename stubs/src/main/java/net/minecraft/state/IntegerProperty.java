// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.Optional;

public class IntegerProperty extends Property<Integer>
{
	private final ImmutableSet<Integer> values;

	/**
	 * No range check here, so a min below zero or a max not above min is accepted, unlike
	 * Minecraft, which throws IllegalArgumentException.
	 */
	protected IntegerProperty(String name, int min, int max)
	{
		super(name, Integer.class);
		ImmutableSet.Builder<Integer> builder = ImmutableSet.builder();
		for (int i = min; i <= max; i++)
			builder.add(i);
		this.values = builder.build();
	}

	public static IntegerProperty func_177719_a(String name, int min, int max)
	{
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c()
	{
		return this.values;
	}

	@Override
	public String func_177702_a(Integer value)
	{
		return value.toString();
	}

	@Override
	public Optional<Integer> func_185929_b(String value)
	{
		try
		{
			Integer i = Integer.valueOf(value);
			return this.values.contains(i) ? Optional.of(i) : Optional.empty();
		}
		catch (NumberFormatException e)
		{
			return Optional.empty();
		}
	}
}
