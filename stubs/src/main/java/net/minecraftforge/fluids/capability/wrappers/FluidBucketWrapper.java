// Stand-in for Minecraft Forge 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraftforge.fluids.capability.wrappers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class FluidBucketWrapper implements ICapabilityProvider
{
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container)
	{
		this.container = container;
	}

	/**
	 * Always true here, and getFluid is always null; Forge checks the fluid and the bucket.
	 */
	public boolean canFillFluidType(FluidStack fluid) { return true; }
	public FluidStack getFluid() { return null; }
	protected void setFluid(Fluid fluid) {}
}
