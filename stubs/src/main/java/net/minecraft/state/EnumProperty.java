// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T>> extends Property<T>
{
	private final ImmutableSet<T> values;

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values)
	{
		super(name, clazz);
		this.values = ImmutableSet.copyOf(values);
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> clazz)
	{
		return func_177707_a(name, clazz, e -> true);
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177707_a(String name, Class<T> clazz, Predicate<T> filter)
	{
		return func_177710_a(name, clazz, Arrays.stream(clazz.getEnumConstants()).filter(filter).collect(Collectors.toList()));
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177710_a(String name, Class<T> clazz, Collection<T> values)
	{
		return new EnumProperty<>(name, clazz, values);
	}

	@Override
	public Collection<T> func_177700_c()
	{
		return this.values;
	}

	@Override
	public String func_177702_a(T value)
	{
		if (value instanceof IStringSerializable s)
			return s.func_176610_l();
		if (value instanceof StringRepresentable s)
			return s.m_7912_();
		// An enum with neither interface is named here by its lower-cased constant name;
		// Minecraft's 1.16.5 EnumProperty accepts only enums that implement IStringSerializable.
		return value.name().toLowerCase(java.util.Locale.ROOT);
	}

	@Override
	public Optional<T> func_185929_b(String value)
	{
		return this.values.stream().filter(v -> this.func_177702_a(v).equals(value)).findFirst();
	}
}
