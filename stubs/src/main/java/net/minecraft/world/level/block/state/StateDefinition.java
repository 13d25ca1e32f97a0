// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;

public class StateDefinition<O, S> extends StateContainer<O, S>
{
	protected StateDefinition(O owner, StateContainer.IFactory<O, S> factory, Map<String, Property<?>> properties)
	{
		super(owner, factory, properties);
	}

	public ImmutableList<S> getPossibleStates()
	{
		return this.func_177619_a();
	}

	public S m_61090_()
	{
		return this.func_177621_b();
	}

	public static class Builder<O, S> extends StateContainer.Builder<O, S>
	{
		public Builder(O owner)
		{
			super(owner);
		}

		public StateDefinition.Builder<O, S> m_61104_(Property<?>... properties)
		{
			this.func_206894_a(properties);
			return this;
		}

		/**
		 * The default-state function is dropped here, unlike the game, which hands it on to the
		 * new definition.
		 */
		@Override
		public StateDefinition<O, S> func_206893_a(Function<O, S> defaultState, StateContainer.IFactory<O, S> factory)
		{
			return new StateDefinition<>(this.owner, factory, this.properties);
		}
	}
}
