/*
 * Contract for objects that write their state into an NBT compound and read it back.
 */
package com.zalrovia.blue_skies.capability;

import net.minecraft.nbt.NBTTagCompound;

public interface INBT
{

	public void writeEntityToNBT(NBTTagCompound compound);

	public void readEntityFromNBT(NBTTagCompound compound);

}
