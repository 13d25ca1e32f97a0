/*
 * Holds a player's seven arc slots for the SkiesPlayer capability, with each arc kept in the slot
 * equal to its metadata. ContainerArc wraps it for the screen and places its slots from
 * SLOT_POSITION. Changes made through func_70299_a or func_70298_a call func_70296_d, which asks
 * the capability to send an inventory update. Saving and packet transfer share one NBT form, which
 * writeEntityToNBT produces and writeData and readData carry.
 */
package com.zalrovia.blue_skies.containers.inventory;

import com.zalrovia.blue_skies.capability.INBT;
import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.items.arcs.ItemSkyArcs;

import java.util.HashMap;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Tuple;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.network.ByteBufUtils;

public class InventoryArcs implements IInventory, INBT
{

	/**
	 * Keys 0 to 6 are arc slot indices; each tuple gives the x and y that ContainerArc uses for
	 * that slot.
	 */
	public static final HashMap<Integer, Tuple<Integer, Integer>> SLOT_POSITION = new HashMap<>();
	static
	{
		SLOT_POSITION.put(0, new Tuple<>(107, 62));
		SLOT_POSITION.put(1, new Tuple<>(74, 51));
		SLOT_POSITION.put(2, new Tuple<>(140, 51));
		SLOT_POSITION.put(3, new Tuple<>(74, 19));
		SLOT_POSITION.put(4, new Tuple<>(140, 19));
		SLOT_POSITION.put(5, new Tuple<>(107, 35));
		SLOT_POSITION.put(6, new Tuple<>(107, 8));
	}

	public final NonNullList<ItemStack> arcInventory = NonNullList.func_191197_a(7, ItemStack.field_190927_a);

	/**
	 * Supplies the owning player for drops, damage and the reach check, and sends the update that
	 * func_70296_d requests.
	 */
	public SkiesPlayer capability;

	/** The player this inventory was received for, set when it arrives in a packet. */
	public EntityPlayer player;

	public InventoryArcs(SkiesPlayer capability)
	{
		this.capability = capability;
	}

	public void dropAllItems()
	{
		for (int i = 0; i < this.arcInventory.size(); ++i)
		{
			ItemStack stack = (ItemStack) this.arcInventory.get(i);
			if (stack != ItemStack.field_190927_a)
			{
				// Slots are tested by reference against the shared empty stack, and each one is
				// reset to that stack after its drop.
				this.capability.getPlayer().func_71019_a(stack, true);
				this.arcInventory.set(i, ItemStack.field_190927_a);
			}
		}
	}

	public void damageWornItem(ItemStack itemStack)
	{
		Item arc = itemStack.func_77973_b();
		// Looks up the first stored stack with the same Item, whatever its metadata, and does
		// nothing when the player's field_75098_d flag is set.
		if (this.getStackFromItem(arc) != ItemStack.field_190927_a && !this.capability.getPlayer().field_71075_bZ.field_75098_d)
		{

			this.getStackFromItem(arc).func_77972_a(1, this.capability.getPlayer());
			if (this.getStackFromItem(arc).func_77952_i() <= 0)
			{
				this.breakItem(itemStack);
			}
		}
	}

	public int breakItem(ItemStack arcStack)
	{
		int count = 0;

		for (int i = 0; i < this.arcInventory.size(); ++i)
		{
			ItemStack itemstack = (ItemStack) this.arcInventory.get(i);
			// A slot is cleared only if it holds the very object getStackFromItem returns for that
			// Item and its metadata equals arcStack's.
			if (itemstack != ItemStack.field_190927_a && itemstack == this.getStackFromItem(arcStack.func_77973_b()) && itemstack.func_77960_j() == arcStack.func_77960_j())
			{
				if (itemstack.func_77978_p() != null && itemstack.func_77978_p().func_74767_n("Unbreakable"))
				{
					// An Unbreakable tag ends the scan and returns the count gathered so far,
					// leaving that slot filled.
					return count;
				}

				// The result is the total item count removed, e.g. 1 for a single arc.
				count += itemstack.func_190916_E();
				this.arcInventory.set(i, ItemStack.field_190927_a);
			}
		}

		return count;
	}

	@Override
	public int func_70302_i_()
	{
		return this.arcInventory.size();
	}

	@Override
	public boolean func_191420_l()
	{
		return false;
	}

	public boolean setInventoryItem(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof ItemSkyArcs)
		{
			// Metadata picks the slot, so it must lie in 0 to 6; this path does not call
			// func_70296_d, unlike func_70299_a.
			this.arcInventory.set(stack.func_77960_j(), stack);
			return true;
		}
		return false;
	}

	@Override
	public void func_70299_a(int slotID, ItemStack stack)
	{
		// Ids of 7 or more are ignored.
		if (slotID < this.arcInventory.size())
		{
			this.arcInventory.set(slotID, stack);
			this.func_70296_d();
		}
	}

	@Override
	public ItemStack func_70301_a(int slotID)
	{
		return (ItemStack) this.arcInventory.get(slotID);
	}

	public ItemStack getStackFromItem(Item item)
	{
		for (ItemStack stack : this.arcInventory)
		{
			if (stack != ItemStack.field_190927_a && stack.func_77973_b() == item)
			{
				return stack;
			}
		}

		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int slotID, int decreaseSize)
	{
		if (this.arcInventory.get(slotID) != ItemStack.field_190927_a)
		{
			// With the stack limit of 1 from func_70297_j_, a request for 1 takes the whole stack;
			// a stack of 3 asked for 1 would split off 1 and leave 2.
			if (((ItemStack) this.arcInventory.get(slotID)).func_190916_E() <= decreaseSize)
			{
				ItemStack itemstack = (ItemStack) this.arcInventory.get(slotID);
				this.arcInventory.set(slotID, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = ((ItemStack) this.arcInventory.get(slotID)).func_77979_a(decreaseSize);
				if (((ItemStack) this.arcInventory.get(slotID)).func_190916_E() == 0)
				{
					this.arcInventory.set(slotID, ItemStack.field_190927_a);
				}

				this.func_70296_d();
				return itemstack;
			}
		} else
		{
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public ItemStack func_70304_b(int slotID)
	{
		// Empties the slot without calling func_70296_d, so no update is sent.
		if (this.arcInventory.get(slotID) != ItemStack.field_190927_a)
		{
			ItemStack itemstack = (ItemStack) this.arcInventory.get(slotID);
			this.arcInventory.set(slotID, ItemStack.field_190927_a);
			return itemstack;
		} else
		{
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return null;
	}

	@Override
	public String func_70005_c_()
	{
		return "arcs";
	}

	@Override
	public boolean func_145818_k_()
	{
		return true;
	}

	@Override
	public int func_70297_j_()
	{
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !player.field_70128_L && player.func_70068_e(this.capability.getPlayer()) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(int slotID, ItemStack stack)
	{
		return true;
	}

	@Override
	public void func_70296_d()
	{
		this.capability.sendInventoryUpdate();
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound tag)
	{
		ItemStackHelper.func_191282_a(tag, this.arcInventory);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound tag)
	{
		ItemStackHelper.func_191283_b(tag, this.arcInventory);
	}

	/**
	 * Writes the arcs to a packet, in the same form as they are saved.
	 */
	public void writeData(ByteBuf buf)
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.writeEntityToNBT(tag);
		ByteBufUtils.writeTag(buf, tag);
	}

	public void readData(ByteBuf buf)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buf);
		// A missing tag leaves the current contents as they are.
		if (tag != null)
		{
			this.readEntityFromNBT(tag);
		}
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		for (int slotID = 0; slotID < this.arcInventory.size(); ++slotID)
		{
			ItemStack itemstack = (ItemStack) this.arcInventory.get(slotID);
			// Clears every slot directly, again without sending an update.
			if (itemstack != ItemStack.field_190927_a)
			{
				this.arcInventory.set(slotID, ItemStack.field_190927_a);
			}
		}
	}
}
