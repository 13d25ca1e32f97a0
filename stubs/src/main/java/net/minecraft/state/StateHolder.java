// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class StateHolder<O, S>
{
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> values;
	private Map<Map<Property<?>, Comparable<?>>, S> table;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values)
	{
		this.field_235892_c_ = owner;
		this.values = values;
	}

	void setTable(Map<Map<Property<?>, Comparable<?>>, S> table)
	{
		this.table = table;
	}

	/**
	 * The state's own property of that property's name: one property per name, so a property
	 * of one era's class names the state's property of the other era's class.
	 */
	private Property<?> held(Property<?> property)
	{
		if (this.values.containsKey(property))
			return property;
		for (Property<?> own : this.values.keySet())
			if (own.func_177701_a().equals(property.func_177701_a()))
				return own;
		return null;
	}

	/** A value of one property as the value of the same name that the other property holds. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Comparable<?> convert(Property from, Property<?> to, Comparable<?> value)
	{
		return from == to ? value : (Comparable<?>) to.func_185929_b(from.func_177702_a(value)).orElse(null);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property)
	{
		Property<?> own = this.held(property);
		if (own == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_235892_c_);
		return (T) convert(own, property, this.values.get(own));
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value)
	{
		Property<?> own = this.held(property);
		if (own == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_235892_c_);
		Comparable<?> ownValue = convert(property, own, value);
		if (this.values.get(own) == ownValue)
			return (S) this;
		Map<Property<?>, Comparable<?>> key = new HashMap<>(this.values);
		key.put(own, ownValue);
		S state = this.table.get(key);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.field_235892_c_);
		return state;
	}

	public boolean func_235901_b_(Property<?> property)
	{
		return this.held(property) != null;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b()
	{
		return this.values;
	}

	public Collection<Property<?>> func_235904_r_()
	{
		return this.values.keySet();
	}

	@Override
	public String toString()
	{
		return this.field_235892_c_ + (this.values.isEmpty() ? "" : this.values.toString());
	}
}
