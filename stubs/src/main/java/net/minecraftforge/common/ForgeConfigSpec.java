// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A config spec: each value holds its default until set (no file is read here).
 */
public class ForgeConfigSpec
{
	private final Map<String, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<String, ConfigValue<?>> values)
	{
		this.values = Collections.unmodifiableMap(values);
	}

	public Map<String, ConfigValue<?>> getValues()
	{
		return this.values;
	}

	public static class Builder
	{
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		private final List<String> path = new ArrayList<>();

		public Builder comment(String... comment)
		{
			// The comment is dropped in this stub, unlike Forge, which keeps it for the next value
			// and writes it to the config file.
			return this;
		}

		public Builder push(String name)
		{
			this.path.add(name);
			return this;
		}

		public Builder pop()
		{
			this.path.remove(this.path.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(String name, V value)
		{
			List<String> full = new ArrayList<>(this.path);
			full.add(name);
			this.values.put(String.join(".", full), value);
			return value;
		}

		public BooleanValue define(String name, boolean defaultValue)
		{
			return this.add(name, new BooleanValue(defaultValue));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max)
		{
			// Min and max are ignored here, as is the element check in defineList, unlike Forge,
			// which uses them to correct values read from the file.
			return this.add(name, new IntValue(defaultValue));
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator)
		{
			return this.add(name, new ConfigValue<List<? extends T>>(defaultValue));
		}

		public ForgeConfigSpec build()
		{
			return new ForgeConfigSpec(this.values);
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer)
		{
			T object = consumer.apply(this);
			return Pair.of(object, this.build());
		}
	}

	public static class ConfigValue<T>
	{
		private T value;

		ConfigValue(T defaultValue)
		{
			this.value = defaultValue;
		}

		public T get()
		{
			return this.value;
		}

	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(boolean defaultValue)
		{
			super(defaultValue);
		}
	}

	public static class IntValue extends ConfigValue<Integer>
	{
		IntValue(int defaultValue)
		{
			super(defaultValue);
		}
	}

}
