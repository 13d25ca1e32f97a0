// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.tileentity;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import net.minecraft.tileentity.TileEntityMerger;

public class DualBrightnessCallback<S> implements TileEntityMerger.ICallback<S, Int2IntFunction>
{
	/**
	 * Passes light through unchanged; Minecraft's combines the light at both halves.
	 */
	@Override
	public Int2IntFunction func_225539_a_(S first, S second)
	{
		return light -> light;
	}

	@Override
	public Int2IntFunction func_225538_a_(S single)
	{
		return light -> light;
	}

	@Override
	public Int2IntFunction func_225537_b_()
	{
		return light -> light;
	}
}
