/*
 * Capability data that names its own Capability key and round-trips itself through a CompoundNBT.
 */
package com.zalrovia.blue_skies.capability.util;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.capabilities.Capability;

public interface IPersistentCapability<C>
{
	public Capability<C> getDefaultInstance();

	public CompoundNBT writeAdditional(CompoundNBT nbt);

	public void read(CompoundNBT nbt);
}
