// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.fluid;

/** The same fluid objects as the 1.17+ Fluids, under their 1.16 names. */
public class Fluids
{
	public static final Fluid field_204541_a = net.minecraft.world.level.material.Fluids.EMPTY;
	public static final FlowingFluid field_204546_a = net.minecraft.world.level.material.Fluids.WATER;
	public static final FlowingFluid field_204547_b = net.minecraft.world.level.material.Fluids.LAVA;
}
