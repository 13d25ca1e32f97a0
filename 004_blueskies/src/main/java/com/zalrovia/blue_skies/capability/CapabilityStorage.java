/*
 * Capability storage that writes an instance into a new NBTTagCompound through writeEntityToNBT,
 * and reads it back with readEntityFromNBT. readNBT ignores any tag that is not an NBTTagCompound,
 * leaving the instance unchanged.
 */
package com.zalrovia.blue_skies.capability;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Saves and loads any capability that can write itself to a compound (INBT).
 */
public class CapabilityStorage<T extends INBT> implements Capability.IStorage<T>
{
	public net.minecraft.nbt.INBT writeNBT(Capability<T> capability, T instance, EnumFacing side)
	{
		NBTTagCompound compound = new NBTTagCompound();
		instance.writeEntityToNBT(compound);
		return compound;
	}

	public void readNBT(Capability<T> capability, T instance, EnumFacing side, net.minecraft.nbt.INBT nbt)
	{
		if (nbt instanceof NBTTagCompound)
		{
			instance.readEntityFromNBT((NBTTagCompound) nbt);
		}
	}
}
