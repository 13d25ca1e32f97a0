// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fluids;

import net.minecraft.util.ResourceLocation;

public class Fluid extends net.minecraft.fluid.Fluid
{
	protected final String fluidName;
	protected final ResourceLocation still;
	protected final ResourceLocation flowing;

	public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing)
	{
		this.fluidName = fluidName;
		this.still = still;
		this.flowing = flowing;
	}

}
