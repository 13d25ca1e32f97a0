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

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property)
	{
		Comparable<?> value = this.values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_235892_c_);
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value)
	{
		if (!this.values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_235892_c_);
		if (this.values.get(property) == value)
			return (S) this;
		Map<Property<?>, Comparable<?>> key = new HashMap<>(this.values);
		key.put(property, value);
		S state = this.table.get(key);
		if (state == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.field_235892_c_);
		return state;
	}

	public boolean func_235901_b_(Property<?> property)
	{
		return this.values.containsKey(property);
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
