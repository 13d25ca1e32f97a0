/*
 * Holds one SkiesPlayer and exposes it to Forge as the PLAYER_HANDLER capability, ignoring the
 * facing argument. It also persists that data. serializeNBT writes the SkiesPlayer into a fresh
 * compound and deserializeNBT reads it back, so the data is saved with the entity under the key
 * chosen by the attach handler.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Entity capability provider
 */
public class EntityCapabilityProvider implements ICapabilityProvider, INBTSerializable<NBTTagCompound>
{
	private SkiesPlayer capability;

	public EntityCapabilityProvider(SkiesPlayer capability)
	{
		this.capability = capability;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// The instanceof test fails only when the held value is null, so a provider built with
		// null reports no capability.
		return this.capability instanceof SkiesPlayer && capability == CapabilityHandler.PLAYER_HANDLER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if (capability == CapabilityHandler.PLAYER_HANDLER)
		{
			// This unchecked cast is sound because T is SkiesPlayer whenever PLAYER_HANDLER is the
			// requested capability.
			return (T) this.capability;
		}

		return null;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound compound = new NBTTagCompound();

		this.capability.writeEntityToNBT(compound);

		return compound;
	}

	@Override
	public void deserializeNBT(NBTTagCompound compound)
	{
		this.capability.readEntityFromNBT(compound);
	}

}
