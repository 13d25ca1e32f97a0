// Stand-in for Minecraft Forge: only what blue_skies calls, plain bodies.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider
{
	/**
	 * Defaults to empty; in Forge it is abstract.
	 */
	default <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side)
	{
		return LazyOptional.empty();
	}

	default <T> LazyOptional<T> getCapability(Capability<T> capability)
	{
		return this.getCapability(capability, (Direction) null);
	}
	default boolean hasCapability(Capability<?> capability, net.minecraft.util.EnumFacing facing) { return false; }
	default <T> T getCapability(Capability<T> capability, net.minecraft.util.EnumFacing facing) { return null; }
}
