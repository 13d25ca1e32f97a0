// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public abstract class FlowingFluid extends net.minecraft.world.level.material.Fluid
{
	public FluidState func_207204_a(boolean falling)
	{
		return this.func_207188_f();
	}

	public int func_205569_a(IWorldReader world)
	{
		return 1;
	}
}
