// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap implements IStateMapper
{
	private final IProperty<?> name;
	private final String suffix;
	private final List<IProperty<?>> ignored;

	private StateMap(IProperty<?> name, String suffix, List<IProperty<?>> ignored)
	{
		this.name = name;
		this.suffix = suffix;
		this.ignored = ignored;
	}

	/**
	 * Always empty, where Minecraft maps every block state to a model location using the name,
	 * suffix and ignored properties.
	 */
	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block blockIn) { return new HashMap<>(); }

	public static class Builder
	{
		private IProperty<?> name;
		private String suffix;
		private final List<IProperty<?>> ignored = new ArrayList<>();

		public Builder func_178442_a(IProperty<?>... ignores) { this.ignored.addAll(Arrays.asList(ignores)); return this; }
		public StateMap func_178441_a() { return new StateMap(this.name, this.suffix, this.ignored); }
	}
}
