/*
 * Runs a food preparation table with five inputs and one result. Every input change, and any menu
 * button click, asks FoodPrepUtils.createFood for a result from the whole input container and puts
 * it in the output slot. Taking the result fires the food prep trigger and consumes one item from
 * every filled input, handing back bottles, bowls or other remainders. It then recomputes the
 * result and plays a sound at most once per game tick.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.items.util.FoodPrepUtils;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SuspiciousStewItem;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class FoodPrepMenu extends AbstractContainerMenu
{
	/**
	 * Five inputs at menu indices 0-4; each change recomputes the output before running the client
	 * listener.
	 */
	private final Container inputInventory = new SimpleContainer(5)
	{
		public void setChanged()
		{
			super.setChanged();
			FoodPrepMenu.this.slotsChanged(this);
			FoodPrepMenu.this.inventoryUpdateListener.run();
		}
	};
	private final Container outputInventory = new SimpleContainer(1);
	private final ContainerLevelAccess worldPosCallable;
	private final List<Slot> inputSlots = new ArrayList<>();
	private final Slot outputSlot;
	/**
	 * Does nothing until a client screen sets a listener.
	 */
	private Runnable inventoryUpdateListener = () -> {
	};
	/**
	 * Game time of the last use sound, limiting it to once per tick.
	 */
	private long lastOnTake;

	public FoodPrepMenu(int id, Inventory playerInv)
	{
		this(id, playerInv, ContainerLevelAccess.NULL);
	}

	public FoodPrepMenu(int id, Inventory playerInv, final ContainerLevelAccess worldPos)
	{
		super(SkiesContainers.FOOD_PREP_TABLE, id);
		this.worldPosCallable = worldPos;

		// Slot order fixes the indices quickMoveStack uses: inputs 0-4, output 5, main inventory
		// 6-32, hotbar 33-41.
		for (int i = 0; i < 5; i++)
		{
			this.inputSlots.add(this.addSlot(new Slot(this.inputInventory, i, 44 + 18 * i, 18)));
		}

		this.outputSlot = this.addSlot(new Slot(this.outputInventory, 0, 80, 53)
		{
			public boolean mayPlace(ItemStack stack)
			{
				// Only updateOutputSlot fills the result.
				return false;
			}

			public void onTake(Player player, ItemStack stack)
			{
				if (player instanceof ServerPlayer)
					SkiesTriggers.USED_FOOD_PREP.trigger((ServerPlayer) player);

				stack.onCraftedBy(player.level(), player, stack.getCount());

				for (int i = 0; i < FoodPrepMenu.this.inputSlots.size(); i++)
				{
					this.reduceStack(FoodPrepMenu.this.inputSlots.get(i));
				}

				// Recomputes from the reduced inputs, so another result appears if enough is left.
				FoodPrepMenu.this.updateOutputSlot();

				worldPos.execute((world, pos) -> {
					long l = world.getGameTime();
					if (FoodPrepMenu.this.lastOnTake != l)
					{
						world.playSound(null, pos, SkiesSounds.BLOCK_FOOD_PREP_TABLE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
						FoodPrepMenu.this.lastOnTake = l;
					}
				});
				this.setChanged();
			}

			private ItemStack reduceStack(Slot slot)
			{
				if (slot.hasItem())
				{
					ItemStack stack = slot.getItem();
					ItemStack containerItem = null;

					// The first matching case wins: potions leave a glass bottle, bowl foods and
					// suspicious stew leave a bowl, and anything else leaves its crafting
					// remainder, if it has one.
					if (stack.getItem() == Items.POTION)
					{
						containerItem = new ItemStack(Items.GLASS_BOTTLE);
					}
					else if (stack.getItem() instanceof BowlFoodItem || stack.getItem() instanceof SuspiciousStewItem)
					{
						containerItem = new ItemStack(Items.BOWL);
					}
					else if (stack.hasCraftingRemainingItem())
					{
						containerItem = stack.getCraftingRemainingItem();
					}

					if (containerItem != null)
					{
						// A last single item is swapped in place for its container.
						if (stack.getCount() == 1)
						{
							slot.set(containerItem);
							return containerItem;
						}
						else
						{
							// With more than one item left, the remainder is moved into player
							// inventory slots 6-41, or dropped when it does not fit.
							FoodPrepMenu.this.moveItemStackTo(containerItem, 6, 42, false);
							if (!containerItem.isEmpty())
								playerInv.player.drop(containerItem, false);
						}
					}

					// Example: a stack of 3 with a container item leaves 2 here and sends one
					// container to the player.
					return slot.remove(1);
				}
				else
				{
					return ItemStack.EMPTY;
				}
			}
		});

		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				this.addSlot(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		for (int i = 0; i < 9; ++i)
		{
			this.addSlot(new Slot(playerInv, i, 8 + i * 18, 142));
		}
	}

	public void removed(Player player)
	{
		super.removed(player);
		// Inputs go back to the player only when the access has a level.
		this.worldPosCallable.execute((world, pos) -> this.clearContainer(player, this.inputInventory));
	}

	public boolean stillValid(Player player)
	{
		return stillValid(this.worldPosCallable, player, SkiesBlocks.food_prep_table);
	}

	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack slotStack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem())
		{
			// Counts the five inputs plus the output, so index 5 is the output and containerSize +
			// 36 ends the player slots.
			int containerSize = 6;

			ItemStack stackInSlot = slot.getItem();
			Item itemInSlot = stackInSlot.getItem();
			slotStack = stackInSlot.copy();
			// Output: move the result into player slots, filling from the hotbar end first.
			if (index == (containerSize - 1))
			{
				itemInSlot.onCraftedBy(stackInSlot, player.level(), player);
				if (!this.moveItemStackTo(stackInSlot, containerSize, containerSize + 36, true))
				{
					return ItemStack.EMPTY;
				}

				slot.onQuickCraft(stackInSlot, slotStack);
			}
			else if (index >= 0 && index <= (containerSize - 2))
			{
				if (!this.moveItemStackTo(stackInSlot, containerSize, containerSize + 36, false))
				{
					return ItemStack.EMPTY;
				}
			}
			else
			{
				if (this.moveItemStackTo(stackInSlot, 0, containerSize - 1, false) && stackInSlot.isEmpty())
				{
					// Everything fitted into the inputs.
				}
				else if (index >= containerSize && index < containerSize + 27)
				{
					if (!this.moveItemStackTo(stackInSlot, containerSize + 27, containerSize + 36, false))
					{
						return ItemStack.EMPTY;
					}
				}
				else if (index >= containerSize + 27 && index < containerSize + 36 && !this.moveItemStackTo(stackInSlot, containerSize, containerSize + 27, false))
				{
					return ItemStack.EMPTY;
				}
			}

			if (stackInSlot.isEmpty())
			{
				slot.set(ItemStack.EMPTY);
			}

			slot.setChanged();
			// Nothing moved: returning EMPTY stops the caller from repeating the quick move.
			if (stackInSlot.getCount() == slotStack.getCount())
			{
				return ItemStack.EMPTY;
			}

			// For the output this consumes the inputs and recomputes, so a shift-click loop takes
			// one result per pass.
			slot.onTake(player, stackInSlot);
			this.broadcastChanges();
		}

		return slotStack;
	}

	@Override
	public boolean canTakeItemForPickAll(ItemStack stack, Slot slotIn)
	{
		return slotIn != this.outputSlot && super.canTakeItemForPickAll(stack, slotIn);
	}

	@Override
	public void slotsChanged(Container inventory)
	{
		// Recomputes on every input change, counts included, not only when item types change.
		this.updateOutputSlot();
	}

	@Override
	public boolean clickMenuButton(Player playerIn, int id)
	{
		// Any button id just recomputes the result.
		this.updateOutputSlot();
		return true;
	}

	private void updateOutputSlot()
	{
		// The stack createFood builds from the input container replaces the output each time.
		this.outputSlot.set(FoodPrepUtils.createFood(this.inputInventory));
		this.broadcastChanges();
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryUpdateListener(Runnable listener)
	{
		this.inventoryUpdateListener = listener;
	}
}
