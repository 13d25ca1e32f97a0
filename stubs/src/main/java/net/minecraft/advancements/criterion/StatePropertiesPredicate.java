// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.Property;

public class StatePropertiesPredicate
{
	private final Map<Property<?>, String> matchers;

	private StatePropertiesPredicate(Map<Property<?>, String> matchers)
	{
		this.matchers = matchers;
	}

	// Whether the state has each listed property at the listed value (by the value's name).
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean matches(net.minecraft.block.BlockState state)
	{
		// Matched by property object here; Minecraft stores each property's name and finds it in
		// the state's block, so same-named properties of other blocks also match.
		for (Map.Entry<Property<?>, String> matcher : this.matchers.entrySet())
			if (!state.func_235901_b_(matcher.getKey()) || !((Property) matcher.getKey()).func_177702_a(state.func_177229_b((Property) matcher.getKey())).equals(matcher.getValue()))
				return false;
		return true;
	}

	public static class Builder
	{
		private final Map<Property<?>, String> matchers = new LinkedHashMap<>();

		public static Builder func_227191_a_()
		{
			return new Builder();
		}

		public Builder func_227192_a_(Property<Integer> property, int value)
		{
			this.matchers.put(property, Integer.toString(value));
			return this;
		}

		public Builder func_227195_a_(Property<Boolean> property, boolean value)
		{
			this.matchers.put(property, Boolean.toString(value));
			return this;
		}

		public <T extends Comparable<T>> Builder func_227193_a_(Property<T> property, T value)
		{
			this.matchers.put(property, property.func_177702_a(value));
			return this;
		}

		public StatePropertiesPredicate func_227196_b_()
		{
			return new StatePropertiesPredicate(this.matchers);
		}
	}
}
