/*
 * Drives a furnace-style oven screen over a four-slot container: slot 0 is filled by the m_38977_
 * check, slot 1 holds fuel, slot 2 is a result, and container index 3 is a second result that
 * getFrozenOutputSlot reports at menu index 39. The constructor replaces the slot at index 2 and
 * adds FreezeResultSlot. m_7648_ then routes shift-clicked stacks by menu index, using
 * SnowcapOvenBlockEntity.isFuel to find fuel. FreezeResultSlot counts the items taken from it and
 * passes that count to the stack.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.block_entity.SnowcapOvenBlockEntity;
import com.zalrovia.blue_skies.registries.SkiesContainers;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.FurnaceResultSlot;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

public class SnowcapOvenMenu extends AbstractFurnaceMenu
{

	/**
	 * Container index 3 must exist here because FreezeResultSlot is bound to it.
	 */
	public SnowcapOvenMenu(int id, Inventory playerInv)
	{
		this(id, playerInv, new SimpleContainer(4), new SimpleContainerData(4));
	}

	public SnowcapOvenMenu(int id, Inventory playerInv, Container furnaceInv, ContainerData furnaceData)
	{
		super(SkiesContainers.SNOWCAP_OVEN, RecipeType.f_44108_, RecipeBookType.FURNACE, id, playerInv, furnaceInv, furnaceData);

		// Runs after super, which must already have filled index 2, since setSlot uses List.set
		// and would throw otherwise.
		this.setSlot(2, new FurnaceResultSlot(playerInv.f_35978_, furnaceInv, 2, 116, 21));
		this.m_38897_(new FreezeResultSlot(playerInv.f_35978_, furnaceInv, 3, 116, 49));
	}

	/**
	 * Writes the index into the slot's f_40219_ so the slot and its list position agree, then
	 * overwrites that entry.
	 */
	public void setSlot(int index, Slot slot)
	{
		slot.f_40219_ = index;
		this.f_38839_.set(index, slot);
	}

	/**
	 * Hard-coded, so it must match where the slot added in the constructor ends up; m_7648_ treats
	 * it as an output like index 2.
	 */
	public int getFrozenOutputSlot()
	{
		return 39;
	}

	@Override
	public int m_6653_()
	{
		return 3;
	}

	@Override
	public boolean m_142157_(int slotIndex)
	{
		return slotIndex != 1;
	}

	@Override
	public void m_6650_()
	{
		// Only slots 0 and 2 are set to ItemStack.f_41583_; slot 1 and the frozen result keep
		// their contents.
		this.m_38853_(0).m_5852_(ItemStack.f_41583_);
		this.m_38853_(2).m_5852_(ItemStack.f_41583_);
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index)
	{
		// A copy is taken before moving, so the end of the method can compare counts.
		ItemStack copiedStack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);

		if (slot != null && slot.m_6657_())
		{
			ItemStack existingStack = slot.m_7993_();
			copiedStack = existingStack.m_41777_();

			// Outputs 2 and 39 move into range 3 to 39 with the reverse flag set, slots 0 and 1
			// move into the same range without it, and any other index is routed below.
			if (index != 2 && index != this.getFrozenOutputSlot())
			{
				if (index != 1 && index != 0)
				{

					// Checked in order: slot 0 first, then fuel to slot 1, otherwise a swap
					// between inventory ranges, e.g. index 10 tries 30 to 39 and index 35 tries 3
					// to 30.
					if (this.m_38977_(existingStack))
					{
						if (!this.m_38903_(existingStack, 0, 1, false))
						{
							return ItemStack.f_41583_;
						}
					}
					else if (this.m_38988_(existingStack))
					{
						if (!this.m_38903_(existingStack, 1, 2, false))
						{
							return ItemStack.f_41583_;
						}
					}
					else if (index >= 3 && index < 30)
					{
						if (!this.m_38903_(existingStack, 30, 39, false))
						{
							return ItemStack.f_41583_;
						}
					}
					else if (index >= 30 && index < 39 && !this.m_38903_(existingStack, 3, 30, false))
					{
						return ItemStack.f_41583_;
					}
				}
				else if (!this.m_38903_(existingStack, 3, 39, false))
				{
					return ItemStack.f_41583_;
				}
			}
			else
			{
				if (!this.m_38903_(existingStack, 3, 39, true))
				{
					return ItemStack.f_41583_;
				}

				slot.m_40234_(existingStack, copiedStack);
			}

			if (existingStack.m_41619_())
			{
				slot.m_5852_(ItemStack.f_41583_);
			}
			else
			{
				slot.m_6654_();
			}

			// Equal counts, e.g. 16 before and 16 after, mean nothing moved.
			if (existingStack.m_41613_() == copiedStack.m_41613_())
			{
				return ItemStack.f_41583_;
			}

			slot.m_142406_(playerIn, existingStack);
		}

		return copiedStack;
	}

	@Override
	protected boolean m_38988_(ItemStack stack)
	{
		return SnowcapOvenBlockEntity.isFuel(stack);
	}

	/**
	 * m_5857_ rejects every stack, and removeCount holds the number taken until m_5845_ uses it.
	 */
	public static class FreezeResultSlot extends Slot
	{
		private final Player player;
		private int removeCount;

		public FreezeResultSlot(Player player, Container inv, int index, int x, int y)
		{
			super(inv, index, x, y);
			this.player = player;
		}

		public boolean m_5857_(ItemStack stack)
		{
			return false;
		}

		public ItemStack m_6201_(int amount)
		{
			if (this.m_6657_())
			{
				// Capped at what the slot holds: asking for 64 from a stack of 5 adds 5.
				this.removeCount += Math.min(amount, this.m_7993_().m_41613_());
			}

			return super.m_6201_(amount);
		}

		public void m_142406_(Player thePlayer, ItemStack stack)
		{
			// Runs before super so the tally is used and reset first.
			this.m_5845_(stack);

			super.m_142406_(thePlayer, stack);
		}

		protected void m_7169_(ItemStack stack, int amount)
		{
			this.removeCount += amount;
			this.m_5845_(stack);
		}

		protected void m_5845_(ItemStack stack)
		{
			// The player's m_9236_ value, the player and the tally are passed, then removeCount is
			// zeroed for the next take.
			stack.m_41678_(this.player.m_9236_(), this.player, this.removeCount);

			this.removeCount = 0;
		}
	}

}
