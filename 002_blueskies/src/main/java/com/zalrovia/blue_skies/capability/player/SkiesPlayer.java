package com.zalrovia.blue_skies.capability.player;

import com.zalrovia.blue_skies.capability.CapabilityHandler;
import com.zalrovia.blue_skies.capability.INBT;
import com.zalrovia.blue_skies.containers.inventory.InventoryArcs;
import com.zalrovia.blue_skies.network.PacketSkyManager;
import com.zalrovia.blue_skies.network.packets.PacketInventoryUpdate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

/**
 * What the mod keeps for each player in the 1.12 version: the arc inventory and where the player
 * is in the blue lore book. It is attached to the player as a capability and saved with it.
 */
public class SkiesPlayer implements INBT
{
	private final EntityPlayer player;
	private InventoryArcs arcInventory;
	private int loreIndex;
	private int loreEntry;

	public SkiesPlayer(EntityPlayer player)
	{
		this.player = player;
		this.arcInventory = new InventoryArcs(this);
	}

	public static SkiesPlayer get(EntityPlayer player)
	{
		return CapabilityHandler.get(player);
	}

	public EntityPlayer getPlayer()
	{
		return this.player;
	}

	public InventoryArcs getArcInventory()
	{
		return this.arcInventory;
	}

	public void setArcInventory(InventoryArcs arcs)
	{
		arcs.capability = this;
		this.arcInventory = arcs;
	}

	public int getLoreIndex()
	{
		return this.loreIndex;
	}

	public void setLoreIndex(int index)
	{
		this.loreIndex = index;
	}

	public int getLoreEntry()
	{
		return this.loreEntry;
	}

	public void setLoreEntry(int entry)
	{
		this.loreEntry = entry;
	}

	/**
	 * Sends the arc inventory to the player's client, so the arc screen shows what the server
	 * holds.
	 */
	public void sendInventoryUpdate()
	{
		if (this.player instanceof EntityPlayerMP && !this.player.field_70170_p.field_72995_K)
		{
			PacketSkyManager.sendTo(new PacketInventoryUpdate(this), (EntityPlayerMP) this.player);
		}
	}

	/**
	 * Called every tick, and stays empty: the 1.12 arcs have no effect of their own while worn,
	 * the arc inventory is sent whenever it changes (and on dimension change and respawn), and the
	 * lore book's place only changes when the book's screens turn it.
	 */
	public void onUpdate()
	{
	}

	public void onChangedDimension(int toDim, int fromDim)
	{
		this.sendInventoryUpdate();
	}

	/**
	 * Worn arcs fall to the ground when the player dies.
	 */
	public void onPlayerDeath()
	{
		if (!this.player.field_70170_p.field_72995_K)
		{
			this.arcInventory.dropAllItems();
		}
	}

	public void onPlayerRespawn()
	{
		this.sendInventoryUpdate();
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound compound)
	{
		this.arcInventory.writeEntityToNBT(compound);
		compound.func_74768_a("LoreIndex", this.loreIndex);
		compound.func_74768_a("LoreEntry", this.loreEntry);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound compound)
	{
		this.arcInventory.readEntityFromNBT(compound);
		this.loreIndex = compound.func_74762_e("LoreIndex");
		this.loreEntry = compound.func_74762_e("LoreEntry");
	}
}
