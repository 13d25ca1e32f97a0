// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.fluids;

public class FluidStack
{
	private final net.minecraft.fluid.Fluid fluid;
	private int amount;

	public FluidStack(net.minecraft.fluid.Fluid fluid, int amount)
	{
		this.fluid = fluid;
		this.amount = amount;
	}

	public net.minecraft.fluid.Fluid getFluid()
	{
		return this.fluid;
	}

}
