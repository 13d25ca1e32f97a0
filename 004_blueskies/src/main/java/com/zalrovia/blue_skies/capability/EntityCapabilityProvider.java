/*
 * A Forge provider that exposes one SkiesPlayer under CapabilityHandler.PLAYER_HANDLER. It saves
 * and loads that SkiesPlayer by handing an NBT compound to its own write and read methods.
 * CapabilityEventHandler builds one for each player.
 */
package com.zalrovia.blue_skies.capability;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

public class EntityCapabilityProvider implements ICapabilityProvider, INBTSerializable<NBTTagCompound>
{

	private SkiesPlayer capability;

	public EntityCapabilityProvider(SkiesPlayer capability)
	{
		this.capability = capability;
	}

	// ICapabilityProvider

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// The instanceof test is also false when the wrapped object is null, so a provider built
		// around null reports no capability.
		return this.capability instanceof SkiesPlayer && capability == CapabilityHandler.PLAYER_HANDLER;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		// Any other capability gets null, because this provider holds nothing else.
		if (capability == CapabilityHandler.PLAYER_HANDLER)
			return (T) this.capability;
		else
			return null;
	}

	// INBTSerializable

	@Override
	public NBTTagCompound serializeNBT()
	{
		// A fresh compound on each call, filled only by SkiesPlayer.writeEntityToNBT.
		NBTTagCompound nbt = new NBTTagCompound();
		this.capability.writeEntityToNBT(nbt);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		this.capability.readEntityFromNBT(nbt);
	}

}
