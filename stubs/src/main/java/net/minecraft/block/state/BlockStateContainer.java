// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.block.state;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Block block;
	private final List<IProperty<?>> properties;
	private final StateImplementation baseState;

	/**
	 * Minecraft builds every value combination up front; this stub builds only the base state,
	 * from each property's first value.
	 */
	public BlockStateContainer(Block blockIn, IProperty<?>... properties)
	{
		this.block = blockIn;
		this.properties = Arrays.asList(properties);
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		for (IProperty<?> p : properties)
		{
			values.put(p, p.func_177700_c().iterator().next());
		}
		this.baseState = new StateImplementation(blockIn, ImmutableMap.copyOf(values));
	}

	public static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

		protected StateImplementation(Block blockIn, ImmutableMap<IProperty<?>, Comparable<?>> propertiesIn)
		{
			this.block = blockIn;
			this.properties = propertiesIn;
		}

		public Block func_177230_c() { return this.block; }
		public java.util.Collection<IProperty<?>> func_177227_a() { return this.properties.keySet(); }
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return this.properties; }

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			Comparable<?> value = this.properties.get(property);
			if (value == null)
			{
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
			}
			return (T) value;
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if (!this.properties.containsKey(property))
			{
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
			}
			// Unlike Minecraft, a value outside the allowed ones is accepted, and each call makes
			// a new state instead of returning a shared one.
			Map<IProperty<?>, Comparable<?>> copy = new HashMap<>(this.properties);
			copy.put(property, value);
			return new StateImplementation(this.block, ImmutableMap.copyOf(copy));
		}

		public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property)
		{
			List<T> values = new java.util.ArrayList<>(property.func_177700_c());
			int i = values.indexOf(this.func_177229_b(property));
			return this.func_177226_a(property, values.get((i + 1) % values.size()));
		}

		public boolean equals(Object o)
		{
			return o instanceof StateImplementation && ((StateImplementation) o).block == this.block && ((StateImplementation) o).properties.equals(this.properties);
		}

		public int hashCode() { return this.block.hashCode() * 31 + this.properties.hashCode(); }
	}
}
