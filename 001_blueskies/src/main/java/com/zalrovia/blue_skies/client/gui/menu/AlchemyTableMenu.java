/*
 * Runs a two-input alchemy table screen where the player picks one of several results. Each change
 * to the input container reaches slotsChanged, which rebuilds the sorted output list and clears
 * the selection only when an input's item type changes. A menu button click then sets
 * selectedItem, and updateOutputSlot puts one of that item in the output slot. Taking the result,
 * by click or shift-click, consumes one item from each input, fires the advancement trigger and
 * plays a sound at most once per game tick.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesContainers;
import com.zalrovia.blue_skies.registries.SkiesSounds;
import com.zalrovia.blue_skies.registries.SkiesTriggers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class AlchemyTableMenu extends AbstractContainerMenu
{
	/**
	 * Results offered for the current inputs, sorted by registry key; updateRecipes replaces the
	 * list and selectedItem indexes into it.
	 */
	private List<Item> outputs = new ArrayList<>();
	/**
	 * Index into outputs of the chosen result; -1 means nothing is chosen, and updateRecipes sets
	 * it back to -1 on every rebuild.
	 */
	private final DataSlot selectedItem = DataSlot.standalone();

	private final Container inputInventory = new SimpleContainer(2)
	{
		// Every change to the inputs recomputes the results first and only then runs the client
		// listener, so the screen redraws from an up-to-date list.
		public void setChanged()
		{
			super.setChanged();
			AlchemyTableMenu.this.slotsChanged(this);
			AlchemyTableMenu.this.inventoryUpdateListener.run();
		}
	};
	private final Container outputInventory = new SimpleContainer(1);
	private final ContainerLevelAccess worldPosCallable;

	private final Slot inputSlotA;
	private final Slot inputSlotB;
	private final Slot outputSlot;

	/**
	 * Copies of the inputs that last rebuilt the results; slotsChanged compares only their item
	 * types, so a change in count alone keeps both the list and the selection.
	 */
	private ItemStack inputSlotAItem = ItemStack.EMPTY;
	private ItemStack inputSlotBItem = ItemStack.EMPTY;

	/**
	 * Does nothing until a client screen sets a listener through setInventoryUpdateListener.
	 */
	private Runnable inventoryUpdateListener = () -> {
	};

	/**
	 * Game time of the last use sound, so several takes in one tick, as in a shift-click loop,
	 * play it once.
	 */
	private long lastOnTake;

	public AlchemyTableMenu(int id, Inventory playerInv)
	{
		// With ContainerLevelAccess.NULL, execute runs nothing, so no sound plays and inputs are
		// not handed back on close.
		this(id, playerInv, ContainerLevelAccess.NULL);
	}

	public AlchemyTableMenu(int id, Inventory playerInv, final ContainerLevelAccess worldPos)
	{
		super(SkiesContainers.ALCHEMY_TABLE, id);
		this.worldPosCallable = worldPos;

		// Slot order fixes the menu indices quickMoveStack relies on: inputs 0 and 1, output 2,
		// main inventory 3-29, hotbar 30-38.
		this.inputSlotA = this.addSlot(new Slot(this.inputInventory, 0, 20, 23));
		this.inputSlotB = this.addSlot(new Slot(this.inputInventory, 1, 20, 42));

		this.outputSlot = this.addSlot(new Slot(this.outputInventory, 0, 143, 33)
		{
			public boolean mayPlace(ItemStack stack)
			{
				// The result slot is filled only by updateOutputSlot.
				return false;
			}

			public void onTake(Player player, ItemStack stack)
			{
				AlchemyTableMenu.this.triggerAdvancement(player, stack);
				stack.onCraftedBy(player.level(), player, stack.getCount());
				// Each input loses one item; a last single item that has a crafting remainder is
				// replaced by that remainder instead.
				ItemStack inputA = this.reduceStack(AlchemyTableMenu.this.inputSlotA);
				ItemStack inputB = this.reduceStack(AlchemyTableMenu.this.inputSlotB);

				// With something left in either input, the same selection is put back in the
				// output; if an input's item type changed, slotsChanged has already cleared the
				// selection, so the output stays empty.
				if (!inputA.isEmpty() || !inputB.isEmpty())
					AlchemyTableMenu.this.updateOutputSlot();

				worldPos.execute((world, pos) -> {
					long l = world.getGameTime();
					if (AlchemyTableMenu.this.lastOnTake != l)
					{
						world.playSound(null, pos, SkiesSounds.BLOCK_ALCHEMY_TABLE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
						AlchemyTableMenu.this.lastOnTake = l;
					}
				});
				this.setChanged();
			}

			private ItemStack reduceStack(Slot slot)
			{
				if (slot.hasItem())
				{
					ItemStack stack = slot.getItem();
					// Example: one item with a remainder becomes the remainder; a stack of 3 drops
					// to 2.
					if (stack.hasCraftingRemainingItem() && stack.getCount() == 1)
					{
						slot.set(stack.getCraftingRemainingItem());
						return slot.getItem();
					}
					else
					{
						return slot.remove(1);
					}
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
		// Inputs go back to the player only when the access has a level; the output is not
		// returned because it is rebuilt from the inputs.
		this.worldPosCallable.execute((world, pos) -> this.clearContainer(player, this.inputInventory));
	}

	public boolean stillValid(Player player)
	{
		return stillValid(this.worldPosCallable, player, SkiesBlocks.alchemy_table);
	}

	public ItemStack quickMoveStack(Player player, int index)
	{
		ItemStack slotStack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem())
		{
			ItemStack stackInSlot = slot.getItem();
			Item itemInSlot = stackInSlot.getItem();
			slotStack = stackInSlot.copy();
			// Output: move the result into player slots, filling from the hotbar end first, then
			// let onQuickCraft report the crafted amount.
			if (index == 2)
			{
				itemInSlot.onCraftedBy(stackInSlot, player.level(), player);
				triggerAdvancement(player, stackInSlot);
				if (!this.moveItemStackTo(stackInSlot, 3, 39, true))
				{
					return ItemStack.EMPTY;
				}

				slot.onQuickCraft(stackInSlot, slotStack);
			}
			else if (index != 0 && index != 1)
			{
				// What does not fit in the inputs moves between the main inventory and the hotbar.
				boolean movedToInputs = this.moveItemStackTo(stackInSlot, 0, 2, false) && stackInSlot.isEmpty();

				// From the main inventory (3-29) the rest goes to the hotbar; from the hotbar
				// (30-38) it goes to the main inventory.
				if (!movedToInputs && index >= 3 && index < 30)
				{
					if (!this.moveItemStackTo(stackInSlot, 30, 39, false))
					{
						return ItemStack.EMPTY;
					}
				}
				else if (!movedToInputs && index >= 30 && index < 39 && !this.moveItemStackTo(stackInSlot, 3, 30, false))
				{
					return ItemStack.EMPTY;
				}
			}
			else if (!this.moveItemStackTo(stackInSlot, 3, 39, false))
			{
				return ItemStack.EMPTY;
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

			// For the output slot this consumes the inputs and plays the sound, so each pass of a
			// shift-click takes one result.
			slot.onTake(player, stackInSlot);
			this.broadcastChanges();
		}

		return slotStack;
	}

	@Override
	public boolean canTakeItemForPickAll(ItemStack stack, Slot slotIn)
	{
		// Double-click gathering never pulls from the result slot.
		return slotIn != this.outputSlot && super.canTakeItemForPickAll(stack, slotIn);
	}

	@Override
	public void slotsChanged(Container inventory)
	{
		ItemStack inputA = this.inputSlotA.getItem();
		ItemStack inputB = this.inputSlotB.getItem();
		if (inputA.getItem() != this.inputSlotAItem.getItem() || inputB.getItem() != this.inputSlotBItem.getItem())
		{
			this.inputSlotAItem = inputA.copy();
			this.inputSlotBItem = inputB.copy();
			this.updateRecipes(inventory, inputA, inputB);
		}
	}

	@Override
	public boolean clickMenuButton(Player playerIn, int id)
	{
		// Out-of-range ids are ignored, but the click is still reported as handled.
		if (id >= 0 && id < this.outputs.size())
		{
			this.selectedItem.set(id);
			this.updateOutputSlot();
		}

		return true;
	}

	private void updateRecipes(Container inventory, ItemStack inputA, ItemStack inputB)
	{
		this.outputs.clear();
		this.selectedItem.set(-1);
		this.outputSlot.set(ItemStack.EMPTY);

		if (!inputA.isEmpty() || !inputB.isEmpty())
		{
			// The items are read from the container passed in, which slotsChanged receives from
			// the input container.
			Item itemA = inventory.getItem(0).getItem();
			Item itemB = inventory.getItem(1).getItem();

			List<List<Item>> recipeOutputLists = BlueSkiesData.ALCHEMY_RECIPES.getMatching(itemA, itemB).stream().map(recipe -> recipe.getResults(itemA, itemB)).collect(Collectors.toList());

			List<Item> allOutputs = new ArrayList<>();
			// With one matching recipe its list is used as is, duplicates included; with several,
			// the lists are merged keeping the first copy of each item. Example: [b, a] and [a, c]
			// give [b, a, c], which sorting by key then reorders.
			if (recipeOutputLists.size() == 1)
			{
				allOutputs = recipeOutputLists.get(0);
			}
			else
			{
				for (List<Item> list : new ArrayList<>(recipeOutputLists))
				{
					for (Item item : new ArrayList<>(list))
					{
						if (!allOutputs.contains(item))
						{
							allOutputs.add(item);
						}
					}
				}
			}

			allOutputs.sort((a, b) -> BuiltInRegistries.ITEM.getKey(a).compareTo(BuiltInRegistries.ITEM.getKey(b)));
			this.outputs = allOutputs;
		}
	}

	private void updateOutputSlot()
	{
		// A selection that no longer fits the list leaves the output empty.
		if (!this.outputs.isEmpty() && this.selectedItem.get() >= 0 && this.selectedItem.get() < this.outputs.size())
		{
			this.outputSlot.set(new ItemStack(this.outputs.get(this.selectedItem.get())));
		}
		else
		{
			this.outputSlot.set(ItemStack.EMPTY);
		}

		this.broadcastChanges();
	}

	private void triggerAdvancement(Player player, ItemStack stack)
	{
		if (player instanceof ServerPlayer && !stack.isEmpty())
		{
			SkiesTriggers.USED_ALCHEMY_TABLE.trigger((ServerPlayer) player, stack);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void setInventoryUpdateListener(Runnable listener)
	{
		this.inventoryUpdateListener = listener;
	}

	@OnlyIn(Dist.CLIENT)
	public int getSelectedItem()
	{
		return this.selectedItem.get();
	}

	@OnlyIn(Dist.CLIENT)
	public List<Item> getOutputItems()
	{
		return this.outputs;
	}

	@OnlyIn(Dist.CLIENT)
	public int getOutputCount()
	{
		return this.outputs.size();
	}

	@OnlyIn(Dist.CLIENT)
	public boolean hasItemsinInputSlot()
	{
		// Needs both an item in either input and at least one result.
		return (this.inputSlotA.hasItem() || this.inputSlotB.hasItem()) && !this.outputs.isEmpty();
	}
}
