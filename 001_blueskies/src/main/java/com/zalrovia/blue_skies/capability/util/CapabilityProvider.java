/*
 * Wraps one persistent capability object so Forge can attach, look up and save it. getCapability
 * hands out that object only for its own Capability key. serializeNBT and deserializeNBT pass a
 * CompoundNBT through the object's writeAdditional and read. Every lookup returns the same object,
 * so state loaded by read is what later callers see.
 */
package com.zalrovia.blue_skies.capability.util;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityProvider<C extends IPersistentCapability<C>> implements ICapabilitySerializable<CompoundNBT>
{
	private final LazyOptional<C> capabilityHandler;
	private final Lazy<Capability<C>> instance;

	public CapabilityProvider(C skyPlayer) 
	{
		this.capabilityHandler = LazyOptional.of(() ->  skyPlayer);
		// The key is fetched from the wrapped object's getDefaultInstance whenever getCapability
		// asks for it.
		this.instance = skyPlayer::getDefaultInstance;
	}

	@Override
	public <T> LazyOptional<T> getCapability(final Capability<T> cap, final Direction side)
	{
		// The match is by reference, and the side is ignored; any other Capability gets an empty
		// optional.
		return cap == this.instance.get() ? this.capabilityHandler.cast() : LazyOptional.empty();
	}

	@Override
	public void deserializeNBT(CompoundNBT compound)
	{
		// The handler is private, final and never invalidated in this class, so orElse yields the
		// wrapped object, which then fills itself from the compound.
		this.capabilityHandler.orElse(null).read(compound);
	}

	@Override
	public CompoundNBT serializeNBT()
	{
		CompoundNBT compound = new CompoundNBT();
		// The object writes into a fresh compound, and writeAdditional's own return value is
		// ignored.
		this.capabilityHandler.orElse(null).writeAdditional(compound);
		return compound;
	}

}
