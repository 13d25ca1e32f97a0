// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S>
{
	private final O owner;
	private final ImmutableSortedMap<String, Property<?>> properties;
	private final ImmutableList<S> validStates;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties)
	{
		this.owner = owner;
		this.properties = ImmutableSortedMap.copyOf(properties);
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new HashMap<>());
		for (Property<?> property : this.properties.values())
		{
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.func_177700_c())
				{
					Map<Property<?>, Comparable<?>> m = new HashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		ImmutableList.Builder<S> states = ImmutableList.builder();
		for (Map<Property<?>, Comparable<?>> combo : combos)
		{
			S state = factory.create(owner, ImmutableMap.copyOf(combo));
			table.put(combo, state);
			states.add(state);
		}
		for (S state : table.values())
			if (state instanceof StateHolder holder)
				holder.setTable(table);
		this.validStates = states.build();
	}

	public ImmutableList<S> func_177619_a()
	{
		return this.validStates;
	}

	public S func_177621_b()
	{
		return this.validStates.get(0);
	}

	public Property<?> func_185920_a(String name)
	{
		return this.properties.get(name);
	}

	public interface IFactory<O, S>
	{
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S>
	{
		protected final O owner;
		protected final Map<String, Property<?>> properties = new HashMap<>();

		public Builder(O owner)
		{
			this.owner = owner;
		}

		/**
		 * A property whose name is already added silently replaces the earlier one here, unlike
		 * Minecraft, which throws IllegalArgumentException for a duplicate property name.
		 */
		public Builder<O, S> func_206894_a(Property<?>... properties)
		{
			for (Property<?> property : properties)
				this.properties.put(property.func_177701_a(), property);
			return this;
		}

		/**
		 * The defaultState function is ignored here; Minecraft uses it to build the states' codec.
		 */
		public StateContainer<O, S> func_206893_a(Function<O, S> defaultState, IFactory<O, S> factory)
		{
			return new StateContainer<>(this.owner, factory, this.properties);
		}
	}
}
